/*
 * Declares the views of a moon card, a MoonView, a moon icon and several event and time texts
 * inside a CardView, as final fields fixed by the constructor. It also has two public non-final
 * slots, position and handler, which callers fill in by direct assignment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talderix.dravivio.utilities.solarlunar.MoonView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.location.search.LocationViewModel;

/**
 * Abstract holder for the moon card views; subclasses supply the binding logic. The nine views are
 * fixed at construction, while position and handler stay mutable and may be null until assigned.
 */
public abstract class MoonCardBinding extends ViewDataBinding {

        public Integer position;
        public LocationViewModel handler;
        public final TextView titleText;
        public final CardView cardView;
        public final TextView dawnText;
        public final TextView dayLengthText;
        public final MoonView moonView;
        public final TextView illuminationText;
        public final ImageView moonIcon;
        public final TextView noonText;
        public final TextView duskText;

  public MoonCardBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, CardView cardView,
        TextView dawnText, TextView dayLengthText, MoonView moonView, TextView illuminationText,
        ImageView moonIcon, TextView noonText, TextView duskText) {
    // The 0 observable field count means later writes to position or handler are not observed and
    // schedule no rebind by themselves.
    super(_bindingComponent, _root, 0);
                this.titleText = titleText;
                this.cardView = cardView;
                this.dawnText = dawnText;
                this.dayLengthText = dayLengthText;
                this.moonView = moonView;
                this.illuminationText = illuminationText;
                this.moonIcon = moonIcon;
                this.noonText = noonText;
                this.duskText = duskText;
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so position and handler can only be set by assigning the
        // fields, never through setVariable.
        return false;
    }
}
