/*
 * Maps a five-slot array from mapBindings into a RecyclerView, a label TextView, a
 * MultiSelectSpinner and a button for the base constructor. At construction the root is tagged
 * with this binding and everything is invalidated. With no bound variables, executeBindings just
 * marks the binding clean.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderix.dravivio.views.MultiSelectSpinner;

import androidx.databinding.ViewDataBinding;

public final class MultiSelectSpinnerListBinding extends MultiSelectBinding2 {
    /**
     * The four entries and their slots are identical to those in MultiSelectSpinnerBinding, so
     * both classes read the same view IDs from their layouts.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362648, 1);
        VIEW_IDS.put(2131362649, 2);
        VIEW_IDS.put(2131362194, 3);
        VIEW_IDS.put(2131362651, 4);
    }

    public long dirtyFlags = -1L;

    public MultiSelectSpinnerListBinding(View view) {
        // Five slots: the root at 0 plus the four mapped views at 1 to 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEW_IDS));
    }

    private MultiSelectSpinnerListBinding(View view, Object[] bindingMap) {
        super(null, view, ((RecyclerView) bindingMap[3]), ((TextView) bindingMap[1]), ((MultiSelectSpinner) bindingMap[2]), ((Button) bindingMap[4]));
        ((LinearLayout) bindingMap[0]).setTag(null);
        // Once mapping is done, the root's plain tag, which mapBindings reads, has been cleared,
        // and this binding is attached to the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int p1, Object p3, int p2) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
