/*
 * Abstract binding holding the name, details and code text views, a filter image and an item
 * recycler view of one layout, each fixed at construction. A FIELD_COUNT of 0 matches the 0
 * observable fields passed to ViewDataBinding, and setVariable returns false for every id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public static final int FIELD_COUNT;

    public final TextView name;
    public final TextView details;
    public final TextView code;
    public final ImageView filterImage;
    public final RecyclerView itemRecycler;

    static {
        FIELD_COUNT = 0;
    }

    public DetailBinding(DataBindingComponent bindingComponent, View root, TextView name, TextView details, TextView code,
            ImageView filterImage, RecyclerView itemRecycler) {
        super(bindingComponent, root, 0);
        this.name = name;
        this.details = details;
        this.code = code;
        this.filterImage = filterImage;
        this.itemRecycler = itemRecycler;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
