/*
 * Binds a customer row's four text lines. The id map places them in slots 1 to 4 of a five-slot
 * array, and the constructor hands those to InfoTextBinding. The dirty flag is set on creation
 * through invalidateAll, and hasPendingBindings reports it until a pass clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.talderix.dravivio.R;

/**
 * Binding of layout associated_customer_recycled_item: the row's four text lines. It binds no
 * expressions (the adapter sets the texts): a pass only clears the dirty flag.
 */
public final class InfoTextBindingImpl extends InfoTextBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.firstText, 1);
        viewsWithIds.put(R.id.secondText, 2);
        viewsWithIds.put(R.id.thirdText, 3);
        viewsWithIds.put(R.id.fourthText, 4);
    }

    public long dirtyFlags = -1L;

    public InfoTextBindingImpl(View root) {
        // Five slots, so that the highest index in viewsWithIds, 4, fits.
        this(root, mapBindings(null, root, 5, null, viewsWithIds));
    }

    private InfoTextBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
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
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
