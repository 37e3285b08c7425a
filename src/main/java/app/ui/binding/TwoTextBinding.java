package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import binding.BaseViewBinding;
import binding.BindingComponent;

/**
 * Base for layouts with a title and a subtitle text. The subclass decides which layout view
 * becomes each.
 */
public abstract class TwoTextBinding extends BaseViewBinding {
   public static final int DEFAULT;
   public final TextView subtitleView;
   public final TextView titleView;

   static {
      DEFAULT = 0;
   }

   public TwoTextBinding(BindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView) {
      super(0, root, bindingComponent);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
