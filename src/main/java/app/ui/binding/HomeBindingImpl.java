/*
 * Concrete binding for the home layout that finds its twelve named views through mapBindings and
 * hands them to the BannerHomeBinding constructor. The layout has no expressions and nothing is
 * observed. Its dirty flag therefore only tracks whether a rebind is still pending, and
 * executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.braze.ui.banners.BannerView;
import com.talderix.dravivio.R;

public final class HomeBindingImpl extends BannerHomeBinding {

    public static final SparseIntArray viewIdIndex;

    /**
     * The initial -1 marks everything as pending until the first pass.
     */
    public long dirtyFlags = -1L;

    public HomeBindingImpl(View root) {
        // 13 slots: slot 0 is the root ConstraintLayout and slots 1 to 12 come from viewIdIndex;
        // there are no included layouts.
        this(root, mapBindings(null, root, 13, null, viewIdIndex));
    }

    private HomeBindingImpl(View root, Object[] bindings) {
        // Slots are taken in the superclass's parameter order, not in slot order; for example,
        // slot 4 is the first banner and slot 3 is the second switcher.
        super(null, root,
                (BannerView) bindings[4], (BannerView) bindings[9], (Group) bindings[7], (Guideline) bindings[12], (ImageView) bindings[1], (NestedScrollView) bindings[2], (RecyclerView) bindings[6], (RecyclerView) bindings[11], (ImageView) bindings[5], (ImageView) bindings[10], (ViewSwitcher) bindings[8], (ViewSwitcher) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        this.setRootTag(root);

        // Sets the flag to 1 and requests the first rebind.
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
     * Returns false for every field, since this binding registers no observables.
     */
    @Override
    public final boolean onFieldChange(int i, Object bySmartHuntFeatureMap, int i2) {
        return false;
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.imageView, 1);
        viewIdIndex.put(R.id.scrollView, 2);
        viewIdIndex.put(R.id.secondSwitcher, 3);
        viewIdIndex.put(R.id.firstBanner, 4);
        viewIdIndex.put(R.id.leftIcon, 5);
        viewIdIndex.put(R.id.firstList, 6);
        viewIdIndex.put(R.id.group, 7);
        viewIdIndex.put(R.id.firstSwitcher, 8);
        viewIdIndex.put(R.id.secondBanner, 9);
        viewIdIndex.put(R.id.rightIcon, 10);
        viewIdIndex.put(R.id.secondList, 11);
        viewIdIndex.put(R.id.guideline, 12);
    }
}
