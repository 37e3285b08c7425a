package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b0.c_2;

import com.talderix.dravivio.R;

/**
 * Spinner layout with no variables; Z() never reports a change.
 */
public final  class SpinnerFormBinding extends app.ui.binding.SpinnerBaseBinding {
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.spinner, 1);
    }

    /**
     * Starts at 0 because the constructor does not call W(). Only W() sets it, to 0x1.
     */
    public long mDirtyFlags;

    public SpinnerFormBinding(@Nullable c_2 bindingComponent, @NonNull View root,
            Spinner spinner) {
        super(bindingComponent, root, spinner);
    }
    @Override
    public final void P() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean U() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x1 under the lock so that U() returns true before b0() is called.
     */
    @Override
    public final void W() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        b0();
    }
    @Override
    public final boolean Z(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
