/*
 * Binding for a list layout with a swipe container and a RecyclerView that holds no variables.
 * executeBindings() only clears the flags, and hasPendingBindings() is true only between a call to
 * invalidateAll() and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.R;

public final  class ListFormBinding extends app.ui.binding.ListBaseBinding {
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Slot numbers for the swipe container and the list; the constructor here receives the
        // RecyclerView directly, not through mapBindings.
        viewIdToIndex.put(R.id.swipe_container, 1);
        viewIdToIndex.put(R.id.rv_list, 2);
    }

    /**
     * Starts at 0 because the constructor does not call invalidateAll(). invalidateAll() sets 0x1.
     */
    public long mDirtyFlags;

    public ListFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            RecyclerView list) {
        // The constructor neither sets a root tag nor calls invalidateAll(), so no pass is
        // scheduled until a caller invalidates this binding.
        super(bindingComponent, root, list);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
