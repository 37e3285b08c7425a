/*
 * Binds a layout of image views under a root LinearLayout. It maps the views by id and hands them
 * to ImageGridBinding. With no variables or observed fields, executeBindings only clears the dirty
 * flags and onFieldChange ignores every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageGridBinding2 extends ImageGridBinding {
    /**
     * Maps nine layout view ids to slots 1 to 9 of the array mapBindings fills; slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131362875, 1);
        viewIds.put(2131362524, 2);
        viewIds.put(2131362577, 3);
        viewIds.put(2131362576, 4);
        viewIds.put(2131362569, 5);
        viewIds.put(2131362579, 6);
        viewIds.put(2131362568, 7);
        viewIds.put(2131362573, 8);
        viewIds.put(2131362572, 9);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll sets it to 2, and only
     * executeBindings returns it to 0, after which hasPendingBindings reports false.
     */
    public long dirtyFlags = -1;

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
        synchronized(this) { dirtyFlags = 2; }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object obs, int fieldId) {
        return false;
    }

    public ImageGridBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, viewIds));
    }
    private ImageGridBinding2(View view, Object[] bindings) {
        // Passes seven of the mapped image views to the base class by slot number.
        super((DataBindingComponent) null, view, (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
