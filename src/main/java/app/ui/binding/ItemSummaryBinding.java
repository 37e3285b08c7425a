/*
 * Maps an item summary layout, clears the root's tag, registers on the root and queues a first
 * bind. The base class receives no views, and binding only resets the dirty mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSummaryBinding extends AbstractCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363117, 1);
        sViewsWithIds.put(2131362697, 2);
    }

    public long dirtyFlags = -1L;

    public ItemSummaryBinding(View view) {
        // Three slots: the root at 0 and the two mapped views at 1 and 2.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemSummaryBinding(View view, Object[] bindings) {
        super(0, view, null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero mark makes hasPendingBindings true until executeBindings resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
