/*
 * Base binding for a layout with three text views and two variables, lookupValue and statusValue,
 * held in public fields with no setters here. setVariable() rejects every id, so both can only be
 * assigned directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.license.CustomerSelectionViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public CustomerSelectionViewModel lookupValue;
    @NonNull
    public final TextView subtitleText;
    public Integer statusValue;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView titleText;
    public TitleBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,TextView name,
            TextView stamp,TextView state) {
        super(bindingComponent, root, 0);
       // name fills titleText, stamp fills detailText and state fills subtitleText.
       this.titleText = name;
       this.detailText = stamp;
       this.subtitleText = state;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
