/*
 * Typed holder for a ConstraintLayout container and one TextView. It tracks no observable fields
 * and refuses every variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTextBinding extends ViewDataBinding {

        public final ConstraintLayout container;
        public final TextView infoText;

  public LayoutTextBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout container,
        TextView infoText) {
    // 0 observable local fields means nothing here is observed or rebound automatically.
    super(_bindingComponent, _root, 0);
                this.container = container;
                this.infoText = infoText;
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
