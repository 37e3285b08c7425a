/*
 * Concrete product card binding that passes its views straight to ProductCardBinding. With nothing
 * bound, it uses its dirty flags only to mark a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderix.dravivio.R;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;

public final class ProductTileBinding extends ProductCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs four layout ids with bindings slots 1 to 4.
        sViewsWithIds.put(R.id.collectButton, 1);
        sViewsWithIds.put(R.id.actAds, 2);
        sViewsWithIds.put(R.id.value, 3);
        sViewsWithIds.put(R.id.customerText, 4);
    }

    public ProductTileBinding(DataBindingComponent component, View view, TextView textView, TextView textView2, ImageView imageView, MaterialCardView materialcardview, TextView textView3) {
        // The view order must match ProductCardBinding's constructor: subtitle, title, icon, card,
        // label.
        super(component, view, textView, textView2, imageView, materialcardview, textView3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written, since the card has no bound values.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending; hasPendingBindings then reports true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Always false; there are no observed fields to report changes.
        return false;
    }
}
