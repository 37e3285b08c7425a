/*
 * Wires a page viewer layout (pager, slider, labels and a progress bar) into SliderPagerBinding
 * without any data expressions. The public constructor maps the view tree into seven slots by id,
 * and the private one casts each slot to the view type the parent constructor expects.
 * executeBindings only clears the dirty bits, so the bits matter only to hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public final class SliderPageBinding extends SliderPagerBinding {
    /**
     * Maps view ids to slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362813, 1);
        sparseIntArray.put(2131362811, 2);
        sparseIntArray.put(2131362812, 3);
        sparseIntArray.put(2131362643, 4);
        sparseIntArray.put(2131363244, 5);
        sparseIntArray.put(2131362014, 6);
    }

    public SliderPageBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private SliderPageBinding(View view, Object[] bindings) {
        // Slot order differs from argument order: slot 6 is the title, 4 the subtitle, 2 the
        // slider, 3 the page label, 1 the pager and 5 the progress bar.
        super(null, view, (TextView) bindings[6], (TextView) bindings[4], (Slider) bindings[2], (TextView) bindings[3], (ViewPager2) bindings[1], (ProgressBar) bindings[5]);
        // All bits are set so hasPendingBindings reports true until the first pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough, since no expression tests a specific bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
