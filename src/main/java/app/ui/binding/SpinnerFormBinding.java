package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.R;

/**
 * Spinner layout with no variables; onFieldChange() never reports a change.
 */
public final  class SpinnerFormBinding extends app.ui.binding.SpinnerBaseBinding {
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.spinner, 1);
    }

    /**
     * Starts at 0 because the constructor does not call invalidateAll(). Only invalidateAll() sets it, to 0x1.
     */
    public long mDirtyFlags;

    public SpinnerFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Spinner spinner) {
        super(bindingComponent, root, spinner);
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
    /**
     * Sets 0x1 under the lock so that hasPendingBindings() returns true before requestRebind() is called.
     */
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
