/*
 * Maps the layout's ids to binding slots and passes the two lists up to DualListBinding. The dirty
 * flag starts with all bits set, invalidateAll narrows it to one bit, and a binding pass clears
 * it; hasPendingBindings reports only that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talderix.dravivio.R;

/**
 * Binding of layout dual_list (the information page): the two lists and the portal numbers line.
 * It binds no expressions: a pass only clears the dirty flag.
 */
public final class DualListBindingImpl extends DualListBinding {
    /**
     * Gives mapBindings a slot index for each view id; slots 1 and 2 are the lists handed to the
     * base class.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.recyclerMain, 1);
        viewsWithIds.put(R.id.recyclerSecond, 2);
        viewsWithIds.put(R.id.portal_numbers, 3);
    }

    public long dirtyFlags = -1L;

    public DualListBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, viewsWithIds));
    }

    private DualListBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        // The layout's own tag is cleared and the root is tagged with this binding, so the binding
        // can be found again from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
