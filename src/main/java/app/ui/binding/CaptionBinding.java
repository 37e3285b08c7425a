/*
 * Binds a layout whose only view of interest is one text view, which becomes summaryText in
 * SummaryBaseBinding. The constructor maps the root into two slots, clears the root's tag, marks
 * itself as the root's binding and calls invalidateAll() to schedule a first pass. No variable is
 * bound, so a pass only clears the flags, and hasPendingBindings() is true just between
 * invalidateAll() and that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

public final  class CaptionBinding extends app.ui.binding.SummaryBaseBinding {

    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.goutdoors_text, 1);
    }

    /**
     * Starts at -1, which the constructor's invalidateAll() replaces with 0x1.
     */
    public long mDirtyFlags = -1L;

    public CaptionBinding( View root) {
        // 2 is the slot count: slot 0 is the root ConstraintLayout and slot 1 the text view that
        // viewIdToIndex maps from R.id.goutdoors_text.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIdToIndex));
    }
    private CaptionBinding( View root, Object[] bindings) {
        super( null,root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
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
     * Only bit 0x1 is ever set here, and executeBindings() clears it without applying anything.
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
