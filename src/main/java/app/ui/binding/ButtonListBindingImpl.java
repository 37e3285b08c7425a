/*
 * Binds a layout rooted in a ConstraintLayout to a button, a list and a title text, mapping the
 * views under the root into slots by id. The constructor tags the root and marks one dirty bit.
 * Its rebind pass only clears that bit and writes no view.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonListBindingImpl extends ButtonListBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps three view ids to slots 1 to 3 of the array that mapBindings fills. Slot 0 holds
        // the root layout.
        sViewsWithIds.put(2131363156, 1);
        sViewsWithIds.put(2131362899, 2);
        sViewsWithIds.put(2131362004, 3);
    }

    /**
     * Java runs this initializer right after the superclass constructor returns and before the
     * constructor body, so the value that invalidateAll sets there is the one that remains.
     */
    public long mDirtyFlags = -1L;

    public ButtonListBindingImpl(View root) {
        // Four slots cover indices 0 to 3. A view missing from the layout leaves its slot null.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ButtonListBindingImpl(View root, Object[] bindingMap) {
        super(root, (Button) bindingMap[3], (RecyclerView) bindingMap[2], null);
        // Checked for its type only
        TextView titleView = (TextView) bindingMap[1];
        ((ConstraintLayout) bindingMap[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // There is a single mark bit, and executeBindings clears it while writing nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
