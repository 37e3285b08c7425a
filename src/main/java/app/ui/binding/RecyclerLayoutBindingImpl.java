/*
 * Binds a ConstraintLayout and its list, both passed in by the caller. Nothing is mapped from the
 * root, and the root is not tagged. invalidateAll sets one bit and requests a rebind, and that
 * pass clears the bit and writes no view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBindingImpl extends RecyclerLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362664, 1);
    }

    /**
     * Starts at 0. invalidateAll sets 0x2, and executeBindings clears it without writing any view.
     */
    public long mDirtyFlags;

    /**
     * No invalidateAll here, so hasPendingBindings stays false until a caller invalidates.
     */
    public RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, RecyclerView recyclerView) {
        super(bindingComponent, root, layout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
