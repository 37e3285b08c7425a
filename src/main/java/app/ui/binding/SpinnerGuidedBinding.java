/*
 * Concrete SpinnerListBinding that maps the inflated tree into nine slots by id. It passes five of
 * them to the base as header text, two buttons, the list and the spinner, and tags the root with
 * itself. With no expressions, a bind only clears the pending flag.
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

public final class SpinnerGuidedBinding extends SpinnerListBinding {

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
        // This extra id takes slot 8, so mapBindings is given nine slots.
        viewIds.put(2131363272, 8);
    }

    public SpinnerGuidedBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIds));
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

    private SpinnerGuidedBinding(View view, Object[] bindings) {
        // Slot 1 becomes the header text, slots 4 and 7 the buttons, slot 6 the list and slot 2
        // the spinner; slots 3, 5 and 8 are mapped but not stored.
        super(null, view, (TextView) bindings[1], (Button) bindings[4], (Button) bindings[7], (RecyclerView) bindings[6], (Spinner) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
