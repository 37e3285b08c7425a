package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.harvest5.HarvestFilterViewModel2;

/**
 * Binding of layout harvest_filter_page_recycled_item: a card (slot 0) with its title (slot 1)
 * and value (slot 2), all found by their binding tags.
 */
public final class HarvestFilterPageItemBinding extends ListItemBinding {

    public HarvestFilterPageItemBinding(DataBindingComponent bindingComponent, View root, CardView container,
            TextView valueText, TextView titleText) {
        super(bindingComponent, root, container, valueText, titleText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The row's title: the filter page's entry at this position (filters first, then pages).
        java.util.List<String> items = viewModel instanceof HarvestFilterViewModel2 ? ((HarvestFilterViewModel2) viewModel).getItems().getValue() : null;
        titleText.setText(items != null && position != null && position < items.size() ? items.get(position) : null);
    }
}
