/*
 * Concrete ButtonListBinding over a button, a title TextView, a RecyclerView and a divider view.
 * It binds no values, so executeBindings only clears the flag that invalidateAll sets, and
 * hasPendingBindings reports whether that flag is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ReportSectionBinding extends ButtonListBinding {

    /**
     * Filled once at class load with five id-to-slot entries.
     */
    public static final SparseIntArray viewIdToLayout = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToLayout.put(2131362617, 1);
        viewIdToLayout.put(2131362618, 2);
        viewIdToLayout.put(2131362543, 3);
        viewIdToLayout.put(2131362616, 4);
        viewIdToLayout.put(2131361934, 5);
    }

    public ReportSectionBinding(final DataBindingComponent bindingComponent, final View root, final Button buttonApply, final TextView tvFilterByTitle, final RecyclerView rvLabelFilter, final View divider) {
        // Only forwards the views; no bit is set, so nothing is pending until invalidateAll runs.
        super(bindingComponent, root, buttonApply, tvFilterByTitle, rvLabelFilter, divider);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets, and any nonzero value reads as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
