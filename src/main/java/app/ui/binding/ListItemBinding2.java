package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.viewmodels.PageViewModel;
import b0.c_2;
import b0.h_2;

/**
 * mPosition and mItemModel are not final and are read by ListItemCardBinding's P. mPosition may be
 * null and is converted with h_2.c0 before use.
 */
public abstract class ListItemBinding2 extends h_2 {

    public Integer mPosition;
    public PageViewModel mItemModel;
    public final TextView description;
    public final TextView subItem;
    public final ImageView photo;
    public final TextView label;

    public ListItemBinding2(c_2 bindingComponent, View root, TextView description, TextView subItem,
            ImageView photo, TextView label) {
        super(0, root, bindingComponent);
        this.description = description;
        this.subItem = subItem;
        this.photo = photo;
        this.label = label;
    }
}
