/*
 * A card binding that passes its views to CardBaseBinding and binds no data. executeBindings only
 * clears mDirtyFlags, so hasPendingBindings is true just between invalidateAll and the next bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ItemCardBinding extends CardBaseBinding {

    /**
     * Maps six layout view ids to slots 1 to 6.
     */
    public static final SparseIntArray sViewMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewMap.put(2131362745, 1);
        sViewMap.put(2131362238, 2);
        sViewMap.put(2131361931, 3);
        sViewMap.put(2131362986, 4);
        sViewMap.put(2131362595, 5);
        sViewMap.put(2131363192, 6);
    }

    /**
     * The views are forwarded unchanged and in the same order.
     */
    public ItemCardBinding(DataBindingComponent bindingComponent, View view, Button button, TextView textView, TextView textView2, TextView textView3, ImageView imageView, TextView textView4) {
        super(bindingComponent, view, button, textView, textView2, textView3, imageView, textView4);
    }

    @Override // databinding.ViewBinding
    public final void executeBindings() {
        synchronized (this) { this.mDirtyFlags = 0; }
    }

    @Override // databinding.ViewBinding
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.mDirtyFlags != 0; }
    }

    @Override // databinding.ViewBinding
    public final void invalidateAll() {
        synchronized (this) { this.mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override // databinding.ViewBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so no field change needs handling.
        return false;
    }
}
