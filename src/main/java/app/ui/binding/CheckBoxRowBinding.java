/*
 * Finds the checkbox row's views in an inflated root with mapBindings and hands them to the base
 * class by slot index. It then registers itself on the root and queues its first bind. It observes
 * nothing, so executeBindings only clears the dirty mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxRowBinding extends CheckBoxRowBaseBinding {
    /**
     * mapBindings places each view whose id matches a key into the bindings array at the paired
     * index; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363242, 1);
        sViewsWithIds.put(2131362601, 2);
        sViewsWithIds.put(2131362600, 3);
        sViewsWithIds.put(2131363163, 4);
        sViewsWithIds.put(2131362599, 5);
        sViewsWithIds.put(2131362598, 6);
        sViewsWithIds.put(2131363162, 7);
    }

    public long dirtyFlags = -1L;

    public CheckBoxRowBinding(View view) {
        // Eight slots are needed: the root at 0 plus the seven mapped views at 1 to 7.
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private CheckBoxRowBinding(View view, Object[] bindings) {
        super(null,
                view,
                (MaterialCheckBox) bindings[6],
                (LinearLayout) bindings[5],
                (MaterialCheckBox) bindings[3],
                (LinearLayout) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (View) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil can return it later for the same
        // view.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
