/*
 * Binds a content screen built around an ObservableWebView, forwarding its button, images, texts
 * and lists to ContentBindingBase. It has no variables or observed fields: executeBindings only
 * clears the dirty flags and onFieldChange ignores every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.views.ObservableWebView;
import com.google.android.material.button.MaterialButton;

public final class WebContentBinding extends ContentBindingBase {
    /**
     * Maps fifteen layout view ids to slots 1 to 15 of a binding array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131362175, 1);
        viewIds.put(2131363120, 2);
        viewIds.put(2131362239, 3);
        viewIds.put(2131362840, 4);
        viewIds.put(2131362218, 5);
        viewIds.put(2131361935, 6);
        viewIds.put(2131362049, 7);
        viewIds.put(2131363021, 8);
        viewIds.put(2131362228, 9);
        viewIds.put(2131361954, 10);
        viewIds.put(2131362839, 11);
        viewIds.put(2131362841, 12);
        viewIds.put(2131361956, 13);
        viewIds.put(2131361930, 14);
        viewIds.put(2131362271, 15);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll. hasPendingBindings therefore
     * reports false until invalidateAll sets the flags to 1, and executeBindings returns them to
     * 0.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags == 0) return false;
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) { dirtyFlags = 1; }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object obs, int fieldId) {
        return false;
    }

    /**
     * Forwards every view to ContentBindingBase in the same order, without calling setRootTag or
     * mapBindings.
     */
    public WebContentBinding(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, ImageView firstImage, TextView firstText, RecyclerView firstList, ImageView secondImage, ImageView thirdImage, TextView secondText, TextView thirdText, TextView fourthText, RecyclerView secondList, ImageView fourthImage, ObservableWebView webView, TextView fifthText) {
        super(bindingComponent, view, materialButton, firstImage, firstText, firstList, secondImage, thirdImage, secondText, thirdText, fourthText, secondList, fourthImage, webView, fifthText);
    }
}
