/*
 * Holds the four TextViews of the layout that inflate builds. It exposes them as final fields and
 * offers no bindable variables, so it serves only as typed access to those views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {

        public static final int DEFAULT_VALUE;
        public final TextView firstText;
        public final TextView secondText;
        public final TextView thirdText;
        public final TextView fourthText;

  static {
    DEFAULT_VALUE = 0;
  }

  public InfoTextBinding(DataBindingComponent _bindingComponent, View _root, TextView firstText,
        TextView secondText, TextView thirdText, TextView fourthText) {
    // The 0 is the count of observable local fields, so this binding never registers a change
    // listener of its own.
    super(_bindingComponent, _root, 0);
                this.firstText = firstText;
                this.secondText = secondText;
                this.thirdText = thirdText;
                this.fourthText = fourthText;
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected, so no data can be attached through setVariable.
        return false;
    }

    public static InfoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type is inferred, so the binding created for this layout must be an
        // InfoTextBinding or the implicit cast throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.associated_customer_recycled_item, root, attachToRoot);
    }
}
