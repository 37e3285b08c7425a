/*
 * Concrete TableRowBinding2 over a header TextView, a summary TableRow and its value TextView.
 * Nothing is bound, so the class only keeps a single pending flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TableRowBinding3 extends TableRowBinding2 {

    /**
     * Two id-to-slot entries, added when the class loads.
     */
    public static final SparseIntArray viewIdToLayout = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToLayout.put(2131361860, 1);
        viewIdToLayout.put(2131361808, 2);
    }

    public TableRowBinding3(final DataBindingComponent bindingComponent, final View root, final TextView headerText, final TableRow layoutHCSummaryRow, final TextView tvHCSummaryValue) {
        // Forwards the views only; dirtyFlags starts at 0, so hasPendingBindings is false until
        // invalidateAll runs.
        super(bindingComponent, root, headerText, layoutHCSummaryRow, tvHCSummaryValue);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass writes nothing and only resets the flag.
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
            // Any nonzero value counts as pending, and 0x1 is the only bit used.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
