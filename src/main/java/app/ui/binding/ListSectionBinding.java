package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ListSectionBinding extends RecyclerLabelBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        ListSectionBinding.viewIdMap.put(2131363117, 1);
        ListSectionBinding.viewIdMap.put(2131362869, 2);
    }

    public ListSectionBinding(final View view) {
        // The constructor reads slots 0 to 2, so the count 3 must stay one above the highest slot
        // in viewIdMap, which is 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, ListSectionBinding.viewIdMap));
    }

    private ListSectionBinding(final View view, final Object[] array) {
        super(null, view, (RecyclerView) array[2], (TextView) array[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * No variables are bound here, so executeBindings only clears the pending flags and writes nothing to the
     * views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Replaces the flags with 1L rather than OR-ing into them, so hasPendingBindings reports true until executeBindings clears
     * them again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}
