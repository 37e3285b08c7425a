/*
 * Concrete MixedContentBinding built from five views its caller has already resolved, passed
 * unchanged to the base constructor. invalidateAll sets a nonzero flag and schedules a rebind.
 * hasPendingBindings reports that flag until executeBindings zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

/**
 * No observed fields, so executeBindings only clears the flags.
 */
public final class CardBinding extends MixedContentBinding {

    /**
     * Four view id keys mapped to slots 1 to 4. The constructor shown takes its views directly and
     * does not read this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362634, 1);
        sViewsWithIds.put(2131363135, 2);
        sViewsWithIds.put(2131362640, 3);
        sViewsWithIds.put(2131362864, 4);
    }

    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * The base fields take different names: cardImage becomes image, cardOpenButton actionButton,
     * cardView constraintLayout, imageList list and imageTitle label. The argument order must
     * match MixedContentBinding's constructor.
     */
    public CardBinding(DataBindingComponent $component, View $root, ImageView cardImage, AppCompatButton cardOpenButton, ConstraintLayout cardView, RecyclerView imageList, TextView imageTitle) {
        super($component, $root, cardImage, cardOpenButton, cardView, imageList, imageTitle);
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
