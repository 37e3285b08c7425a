package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import binding.BaseViewBinding;
import binding.BindingComponent;

public abstract class IconCardBinding extends BaseViewBinding {
   public static final int DEFAULT;
   public final MaterialCardView cardView;
   public final ImageView iconView;
   public final TextView titleView;

   static {
      DEFAULT = 0;
   }

   /**
    * The constructor takes the icon before the card, which differs from the field order.
    * Subclasses must pass arguments in this order.
    */
   public IconCardBinding(BindingComponent bindingComponent, View root, ImageView iconView, MaterialCardView cardView, TextView titleView) {
      super(0, root, bindingComponent);
      this.iconView = iconView;
      this.cardView = cardView;
      this.titleView = titleView;
   }
}
