/*
 * Concrete SpinnerListBinding that maps the inflated tree into eight slots by id. It passes five
 * of them to the base as header text, two buttons, the list and the spinner, and tags the root
 * with itself. No expressions are bound, so the dirty flag only tracks whether a bind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class SpinnerFormBinding2 extends SpinnerListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(2131361933, 1);
        viewIds.put(2131362418, 2);
        viewIds.put(2131362915, 3);
        viewIds.put(2131362195, 4);
        viewIds.put(2131362306, 5);
        viewIds.put(2131362417, 6);
        viewIds.put(2131362415, 7);
    }

    public SpinnerFormBinding2(View view) {
        // Eight slots: the root at 0 and the seven ids above at 1 to 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SpinnerFormBinding2(View view, Object[] bindings) {
        // Slot 1 is the header text, slots 4 and 7 the two buttons, slot 6 the list and slot 2 the
        // spinner; slots 3 and 5 are not kept as fields.
        super(null, view, (TextView) bindings[1], (Button) bindings[4], (Button) bindings[7], (RecyclerView) bindings[6], (Spinner) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
