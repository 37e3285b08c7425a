/*
 * Concrete binding for an item that shows an image with a label inside a LinearLayout root,
 * passing both views to IconLabelBaseBinding. Nothing is observed and no expressions run. The
 * dirty flag only records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talderix.dravivio.R;

public final class ListItemImageBindingImpl extends IconLabelBaseBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    public ListItemImageBindingImpl(View root) {
        // 3 slots: root, image and label; viewIdIndex maps image to 1 and imageLabel to 2.
        this(root, mapBindings(null, root, 3, null, viewIdIndex));
    }

    private ListItemImageBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);

        // Replaces the initial -1 flags with 1 and schedules a rebind that clears them.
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

    /**
     * Always returns false, since there are no observed fields to react to.
     */
    @Override
    public final boolean onFieldChange(int i, Object bySmartHuntFeatureMap, int i2) {
        return false;
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.image, 1);
        viewIdIndex.put(R.id.imageLabel, 2);
    }
}
