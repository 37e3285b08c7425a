/*
 * Concrete binding for a card item with six text views, which mapBindings finds and passes to
 * SummaryBaseBinding2. There are no expressions or observed fields, so executeBindings only clears
 * the pending flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talderix.dravivio.R;

public final class ListItemCardBindingImpl extends SummaryBaseBinding2 {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    public ListItemCardBindingImpl(View root) {
        // 7 slots: the CardView root in slot 0 and the six text views in slots 1 to 6.
        this(root, mapBindings(null, root, 7, null, viewIdIndex));
    }

    private ListItemCardBindingImpl(View root, Object[] bindings) {
        // The order follows the superclass parameters: slots 4, 2, 3, 5, 1 and 6, which are the
        // value, field, header, unit, first text and second text.
        super(null, root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[6]);

        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        this.setRootTag(root);

        // Sets the pending flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object bySmartHuntFeatureMap, int i2) {
        return false;
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.firstText, 1);
        viewIdIndex.put(R.id.field, 2);
        viewIdIndex.put(R.id.header, 3);
        viewIdIndex.put(R.id.value, 4);
        viewIdIndex.put(R.id.unit, 5);
        viewIdIndex.put(R.id.secondText, 6);
    }
}
