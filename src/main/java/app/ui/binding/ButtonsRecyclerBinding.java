/*
 * Wires a layout of a list, two buttons and a guideline into ButtonListBinding3 with no data
 * expressions. The constructor resolves the views by id into a five-slot array and passes the list
 * and both buttons up. executeBindings only clears the dirty bits, so a rebinding pass never
 * changes any view. The bits exist so that hasPendingBindings answers correctly between a rebind
 * request and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ButtonsRecyclerBinding extends ButtonListBinding3 {
    /**
     * Keys are view ids and values are the slot each view lands in; slot 0, the root, is not
     * listed.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362163, 1);
        sparseIntArray.put(2131361932, 2);
        sparseIntArray.put(2131362220, 3);
        sparseIntArray.put(2131362425, 4);
    }

    public ButtonsRecyclerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ButtonsRecyclerBinding(View view, Object[] bindings) {
        // Slot 2 becomes primaryButton and slot 3 secondaryButton.
        super(view, (Button) bindings[2], (Button) bindings[3], (RecyclerView) bindings[1], null);
        Guideline guideline = (Guideline) bindings[4];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so clearing the bits is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
