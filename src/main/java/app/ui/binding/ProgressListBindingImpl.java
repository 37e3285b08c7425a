/*
 * Binds a list, its ConstraintLayout and a progress bar that the caller passes in, without mapping
 * views from the root or tagging it. Nothing is pending at the start, and the rebind pass only
 * clears the mark that invalidateAll sets.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBindingImpl extends ListProgressBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362379, 1);
        sViewsWithIds.put(2131362851, 2);
    }

    /**
     * Starts at 0, so no pass is pending until invalidateAll sets 0x2.
     */
    public long mDirtyFlags;

    /**
     * Unlike the bindings that map their own views, this constructor calls neither setRootTag nor
     * invalidateAll, so no pass runs until a caller invalidates.
     */
    public ProgressListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ConstraintLayout layout, ProgressBar progressBar) {
        super(bindingComponent, root, recyclerView, layout, progressBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full pass. executeBindings clears it without writing any view.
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
        // Clearing the mask to 0 makes hasPendingBindings false again until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
