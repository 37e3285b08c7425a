/*
 * Binds one list view that the caller passes in, without mapping views or tagging the root. A
 * rebind pass is pending only between an invalidateAll call, which sets 0x2 and requests the
 * rebind, and the next executeBindings, which clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBindingImpl extends ListBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363082, 1);
        sViewsWithIds.put(2131362528, 2);
        sViewsWithIds.put(2131362865, 3);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll sets 0x2.
     */
    public long mDirtyFlags;

    /**
     * The constructor leaves the mark at 0 and does not request a rebind.
     */
    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings only clears this mark; no view is written.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
