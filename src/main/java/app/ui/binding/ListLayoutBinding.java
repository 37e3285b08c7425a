package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * Holds the container and the item list, both assigned once at construction. Binding logic lives
 * in subclasses.
 */
public abstract class ListLayoutBinding extends ViewBinding {
    public final RelativeLayout containerLayout;
    public final RecyclerView itemList;

    public ListLayoutBinding(BindingComponent bindingComponent, View view, RelativeLayout containerLayout, RecyclerView itemList) {
        super(0, view, bindingComponent);
        this.containerLayout = containerLayout;
        this.itemList = itemList;
    }
}
