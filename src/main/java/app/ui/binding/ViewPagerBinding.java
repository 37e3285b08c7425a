/*
 * Binding for a layout whose single bound view is a ViewPager2, passed into the constructor rather
 * than taken from a mapped view array. It holds no variables, so executeBindings only resets the
 * dirty flag, and pending state is reported from that one long.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public final class ViewPagerBinding extends ViewPagerBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362507, 1);
    }

    /**
     * Defaults to 0 and the constructor never invalidates, so a new instance reports no pending
     * bindings until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root, ViewPager2 pager) {
        super(bindingComponent, root, pager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the same lock as the writers gives a consistent answer while another
        // thread invalidates.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }
}
