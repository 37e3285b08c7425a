package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a list row: a card holding a title and a value. The adapter sets viewModel and position
 * and marks them in dirtyFlags itself, so the rebind request is open to it.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public final CardView container;
    public final TextView valueText;
    public final TextView titleText;
    public Object viewModel;
    public Integer position;
    public long dirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, View root, CardView container,
            TextView valueText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.valueText = valueText;
        this.titleText = titleText;
    }

    @Override
    public void invalidateAll() {
        super.requestRebind();
    }
}
