/*
 * Binds a list layout holding a single RecyclerView and no variables. Construction maps the views,
 * keeps the RecyclerView, clears the root's tag and marks the binding dirty; each pass only resets
 * the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ListBinding extends AbstractListBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        ListBinding.viewIdMap.put(2131362201, 1);
    }

    public ListBinding(final View view) {
        // Two slots: index 0 is the root LinearLayout, and index 1 is the RecyclerView mapped
        // through viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, ListBinding.viewIdMap));
    }

    private ListBinding(final View view, final Object[] array) {
        super(null, view, (RecyclerView) array[1]);
        // -1 sets every bit, but invalidateAll later in the constructor replaces it with 1L before
        // any pass reads the flags.
        this.dirtyFlags = -1L;
        ((LinearLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * No variables are bound, so executeBindings only clears the flags.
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
     * Sets 1L, replacing any pending bits, so hasPendingBindings reports true until executeBindings clears them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No field is observed, so any change notice is reported as unhandled.
     */
    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}
