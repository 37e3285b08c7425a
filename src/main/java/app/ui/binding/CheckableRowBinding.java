/*
 * Concrete binding for the checkable row. It maps the inflated view tree into five slots by id,
 * hands four of them to the base fields, and tags the root so the binding can be found from the
 * view. It has no expressions, so its dirty flag only records whether a bind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class CheckableRowBinding extends CheckableItemBinding {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(2131362040, 1);
        viewIds.put(2131362041, 2);
        viewIds.put(2131362745, 3);
        viewIds.put(2131362539, 4);
    }

    public CheckableRowBinding(View view) {
        // Five slots: the root plus the four ids above.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIds));
    }

    private CheckableRowBinding(View view, Object[] bindings) {
        // Slots 1 and 2 become the check box and divider, slot 4 the icon and slot 3 the label,
        // following the base constructor's parameter order rather than the slot order.
        super(null, view, (CheckBox) bindings[1], (View) bindings[2], (ImageView) bindings[4], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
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
        // Schedules executeBindings, which here only resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
