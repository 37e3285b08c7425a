/*
 * Binds a multi-select layout, made of a RecyclerView, a label, a MultiSelectSpinner view and a
 * button, to the fields of its base class. The public constructor maps the view tree into a
 * five-slot array via VIEW_IDS and forwards the typed views; the private one ends by tagging the
 * root and invalidating, so the binding starts with pending work. With no variables, each binding
 * pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderix.dravivio.views.MultiSelectSpinner;

public final class MultiSelectSpinnerBinding extends MultiSelectBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362648, 1);
        VIEW_IDS.put(2131362649, 2);
        VIEW_IDS.put(2131362194, 3);
        VIEW_IDS.put(2131362651, 4);
    }

    /**
     * The initial -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public MultiSelectSpinnerBinding(View root) {
        this(root, mapBindings(null, root, 5, null, VIEW_IDS));
    }

    private MultiSelectSpinnerBinding(View root, Object[] bindingMap) {
        // Slot 3 is passed first, as the RecyclerView; the argument order follows the base
        // constructor's parameters, not the slot numbers.
        super(null, root, ((RecyclerView) bindingMap[3]),
                ((TextView) bindingMap[1]), ((MultiSelectSpinner) bindingMap[2]),
                ((Button) bindingMap[4]));
        ((LinearLayout) bindingMap[0]).setTag(null);
        setRootTag(root);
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
        // Setting the flag before requestRebind means hasPendingBindings already reports true
        // while the rebind is scheduled.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
