/*
 * Binds a layout whose ConstraintLayout root holds one SubsamplingScaleImageView. The public
 * constructor maps the tree into two slots, root and image. The private one passes the image to
 * ImageViewerBinding with a null component, clears the root's tag, stores the binding on the root
 * and calls invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Binds one SubsamplingScaleImageView with no observed fields, so executeBindings has nothing to write.
 */
public final class SubsampledImageBinding extends ImageViewerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One view id key mapped to slot 1. Slot 0 is the root, hence the 2 passed to mapBindings.
        sViewsWithIds.put(2131362527, 1);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports pending work from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SubsampledImageBinding(View $root) {
        this($root, ViewDataBinding.mapBindings(null, $root, 2, null, sViewsWithIds));
    }

    private SubsampledImageBinding(View $root, Object[] bindings) {
        super(null, $root, (SubsamplingScaleImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag($root);
        // Sets the flag to 0x1 and requests a rebind, so the first executeBindings is already
        // scheduled when the constructor returns.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No local fields are registered, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
