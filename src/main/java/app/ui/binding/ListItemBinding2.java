package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.viewmodels.PageViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * mPosition and mItemModel are not final and are read by ListItemCardBinding's executeBindings.
 * mPosition may be null and is converted with ViewDataBinding.safeUnbox before use.
 */
public abstract class ListItemBinding2 extends ViewDataBinding {

    public Integer mPosition;
    public PageViewModel mItemModel;
    public final TextView description;
    public final TextView subItem;
    public final ImageView photo;
    public final TextView label;

    public ListItemBinding2(DataBindingComponent bindingComponent, View root, TextView description, TextView subItem,
            ImageView photo, TextView label) {
        super(bindingComponent, root, 0);
        this.description = description;
        this.subItem = subItem;
        this.photo = photo;
        this.label = label;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
