/*
 * Base for list rows that show an icon, a label and a description. The item position and the
 * PageImagesViewModel it reads from are held in plain public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.viewmodels.PageImagesViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ListItemImageBinding extends ViewDataBinding {
   public final ImageView iconView;
   public final TextView labelView;
   /**
    * listModel and position are not final and cannot be set through setVariable, which returns
    * false, so callers assign them directly.
    */
   public PageImagesViewModel listModel;
   public final TextView descriptionView;
   public Integer position;

   public ListItemImageBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView descriptionView, TextView labelView) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.descriptionView = descriptionView;
      this.labelView = labelView;
   }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
