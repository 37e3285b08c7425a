/*
 * Base for a binding that exposes one text view as titleView, set once in the constructor.
 * setVariable returns false for every id, so it binds no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class SingleTextBinding extends ViewDataBinding {
   public static final int DEFAULT;
   public final TextView titleView;

   static {
      DEFAULT = 0;
   }

   public SingleTextBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
   }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
