/*
 * Concrete binding for a layout with a title text view and a recycler view inside a LinearLayout
 * root. It finds both views through mapBindings and has no expressions or observed fields. Its
 * dirty flag only reports whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderix.dravivio.R;

public final class ListFragmentBindingImpl extends RecyclerListBinding2 {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    public ListFragmentBindingImpl(View root) {
        // 3 slots: the root in slot 0, the title in slot 1 and the list in slot 2, as viewIdIndex
        // maps them.
        this(root, mapBindings(null, root, 3, null, viewIdIndex));
    }

    private ListFragmentBindingImpl(View root, Object[] bindings) {
        // Slot 2 is passed first because the superclass takes the recycler view before the title.
        super(null, root, (RecyclerView) bindings[2], (TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);

        // Replaces the initial -1 flags with 1 and requests a rebind; that pass then resets the
        // flags to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object bySmartHuntFeatureMap, int i2) {
        return false;
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.titleView, 1);
        viewIdIndex.put(R.id.recyclerView, 2);
    }
}
