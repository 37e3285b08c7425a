/*
 * Binds a form layout to view references through Android data binding. The public constructor maps
 * the inflated view tree into an eight-slot array using VIEW_IDS, hands the typed views to the
 * superclass, tags the root with this binding and marks everything dirty. The binding holds no
 * variables, so executeBindings only clears the dirty flag and never writes to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public final class FormBinding3 extends EditFieldBinding {
    /**
     * Maps a view's resource ID to its slot in the array that mapBindings returns; slot 0 is the
     * root layout, so the entries here use slots 1 through 7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362695, 1);
        VIEW_IDS.put(2131362694, 2);
        VIEW_IDS.put(2131362696, 3);
        VIEW_IDS.put(2131362395, 4);
        VIEW_IDS.put(2131362513, 5);
        VIEW_IDS.put(2131362515, 6);
        VIEW_IDS.put(2131362984, 7);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings runs;
     * the constructor then sets the flag to 1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FormBinding3(View view) {
        // The count 8 must exceed the highest slot in VIEW_IDS, which is 7, or the casts below
        // would index past the end of the array.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, VIEW_IDS));
    }

    private FormBinding3(View view, Object[] bindingMap) {
        // Each cast must match the view type found at that slot, or construction fails with a
        // ClassCastException.
        super(null, view, (EditText) bindingMap[4], (ImageView) bindingMap[5], (ImageView) bindingMap[6], (TextView) bindingMap[2], (Button) bindingMap[7]);
        ((ConstraintLayout) bindingMap[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock orders this write against readers on other threads, such as hasPendingBindings.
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
        return false;
    }
}
