/*
 * Binds a TableRow root with one child found by id, which becomes SingleViewBinding's contentView.
 * No data is bound, so the dirty flag only records that a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

public final class TableRowItemBinding extends SingleViewBinding {

    public static final SparseIntArray viewIdToLayout = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Assigns the child's view id to slot 1 of the bindings array.
        viewIdToLayout.put(2131362466, 1);
    }

    public TableRowItemBinding(final View root) {
        // Two slots: slot 0 is the tagged TableRow root and slot 1 is the view found through
        // viewIdToLayout; a missing view leaves contentView null.
        this(root, mapBindings(null, root, 2, null, viewIdToLayout));
    }

    private TableRowItemBinding(final View root, final Object[] bindings) {
        super(null, root, (View) bindings[1]);
        this.dirtyFlags = -1;
        final TableRow rootLayout = (TableRow) bindings[0];
        // The root's tag only served mapBindings and is cleared once the root is captured.
        rootLayout.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Runs last; it replaces the -1 with 0x1 and schedules the pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag; no view is written.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
