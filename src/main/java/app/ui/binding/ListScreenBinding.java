/*
 * Concrete binding for a layout with a RelativeLayout and a RecyclerView; its dirty flags only
 * mark whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.R;

/**
 * No bound variables, so executeBindings only clears the bits.
 */
public final class ListScreenBinding extends ListLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs the relativeLayout2 layout id with bindings slot 1.
        sViewsWithIds.put(R.id.relativeLayout2, 1);
    }

    public ListScreenBinding(DataBindingComponent component, View view, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        // Passes the component, the root and both views straight through to ListLayoutBinding.
        super(component, view, relativeLayout, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Any nonzero value counts, and invalidateAll is the only place that sets one.
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is this class's full-rebind bit; executeBindings ignores which bit is set, so any nonzero value
            // means pending.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Always false: with no observed fields, no change can mark this binding dirty.
        return false;
    }
}
