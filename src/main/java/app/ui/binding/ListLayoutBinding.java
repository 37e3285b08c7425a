/*
 * Holds a layout's RelativeLayout container and its RecyclerView as an abstract binding that
 * tracks no observable fields and reports every binding variable as unhandled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final RelativeLayout containerLayout;
    public final RecyclerView itemList;

    public ListLayoutBinding(DataBindingComponent bindingComponent, View view, RelativeLayout containerLayout, RecyclerView itemList) {
        super(bindingComponent, view, 0);
        this.containerLayout = containerLayout;
        this.itemList = itemList;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
