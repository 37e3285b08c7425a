package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes its layout and recycler view as arguments rather than resolving them from the root view.
 */
public final class RecyclerLayoutBindingImpl extends RecyclerLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362664, 1);
    }

    /**
     * Starts at 0. W sets 0x2, and P clears it without writing any view.
     */
    public long mDirtyFlags;

    public RecyclerLayoutBindingImpl(b0.c_2 bindingComponent, View root, ConstraintLayout layout, RecyclerView recyclerView) {
        super(bindingComponent, root, layout, recyclerView);
    }

    @Override
    public final void W() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        b0();
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean Z(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so nothing from outside marks this binding dirty.
        return false;
    }

    @Override
    public final void P() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
