package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import binding.BaseViewBinding;
import binding.BindingComponent;

/**
 * Base for layouts with a single title text. Subclasses supply the view from their own layout.
 */
public abstract class SingleTextBinding extends BaseViewBinding {
   public static final int DEFAULT;
   public final TextView titleView;

   static {
      DEFAULT = 0;
   }

   public SingleTextBinding(BindingComponent bindingComponent, View root, TextView titleView) {
      super(0, root, bindingComponent);
      this.titleView = titleView;
   }
}
