/*
 * Concrete binding for a three-column text row inside a LinearLayout root. It finds the views
 * through mapBindings and passes them to ThreeTextItemBinding. There are no expressions or
 * observed fields, so the dirty flag only marks a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talderix.dravivio.R;

public final class ThreeTextRowBindingImpl extends ThreeTextItemBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    public ThreeTextRowBindingImpl(View root) {
        // 4 slots: the root in slot 0 and the views mapped by viewIdIndex in slots 1 to 3.
        this(root, mapBindings(null, root, 4, null, viewIdIndex));
    }

    private ThreeTextRowBindingImpl(View root, Object[] bindings) {
        // The header text in slot 3 becomes firstText, and the two columns in slots 1 and 2 become
        // secondText and thirdText.
        super(null, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);

        // Sets the flag to 1 and schedules the first rebind.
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
        viewIdIndex.put(R.id.firstColumn, 1);
        viewIdIndex.put(R.id.secondColumn, 2);
        viewIdIndex.put(R.id.headerText, 3);
    }
}
