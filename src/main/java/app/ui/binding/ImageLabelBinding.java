/*
 * Concrete ImageTextBinding created from a root view. The public constructor maps the tree into
 * three slots. The private one passes the image in slot 1 and the label in slot 2 to the base,
 * clears the root's tag, stores the binding on the root and calls invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds an image and a label with no observed fields, so executeBindings only clears the flags.
 */
public final class ImageLabelBinding extends ImageTextBinding {

    /**
     * Two view id keys. With slot 0 reserved for the root, they account for the three slots
     * requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362575, 1);
        sViewsWithIds.put(2131363168, 2);
    }

    public long mDirtyFlags = -1L;

    public ImageLabelBinding(View $root) {
        this($root, ViewDataBinding.mapBindings(null, $root, 3, null, sViewsWithIds));
    }

    private ImageLabelBinding(View $root, Object[] bindings) {
        super(null, $root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag($root);
        // invalidateAll replaces the initial -1 with 0x2, so a rebind is pending right after
        // construction until executeBindings zeroes the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
