/*
 * Holds the card, icon and title views of an inflated card layout for a subclass to bind.
 * setVariable accepts no variable ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class IconCardBinding extends ViewDataBinding {
   public static final int DEFAULT;
   public final MaterialCardView cardView;
   public final ImageView iconView;
   public final TextView titleView;

   static {
      DEFAULT = 0;
   }

   /**
    * The argument order is icon, card, title, unlike the field order, so a subclass's super call
    * must follow this list.
    */
   public IconCardBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, MaterialCardView cardView, TextView titleView) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.cardView = cardView;
      this.titleView = titleView;
   }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
