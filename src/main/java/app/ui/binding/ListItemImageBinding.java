package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.viewmodels.PageImagesViewModel;

import binding.BaseViewBinding;
import binding.BindingComponent;

/**
 * Base for an image list row. listModel and position are not final, so they can be changed after
 * construction to point the row at another item.
 */
public abstract class ListItemImageBinding extends BaseViewBinding {
   public final ImageView iconView;
   public final TextView labelView;
   public PageImagesViewModel listModel;
   public final TextView descriptionView;
   public Integer position;

   public ListItemImageBinding(BindingComponent bindingComponent, View root, ImageView iconView, TextView descriptionView, TextView labelView) {
      super(0, root, bindingComponent);
      this.iconView = iconView;
      this.descriptionView = descriptionView;
      this.labelView = labelView;
   }
}
