/*
 * Concrete ListItemBinding3 that receives its four views directly in the constructor. It binds no
 * expressions, so its dirty flag only records whether a bind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ReadOnlyListItemBinding extends ListItemBinding3 {

    /**
     * Maps three view ids to slots 1 to 3 of a mapBindings array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at 0 and the constructor does not invalidate, so hasPendingBindings is false until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131361795, 1);
        viewIds.put(2131361955, 2);
        viewIds.put(2131362219, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ReadOnlyListItemBinding(DataBindingComponent bindingComponent, View view, TextView nameText, ImageView iconView, ImageView arrowView, LinearLayout rowLayout) {
        super(bindingComponent, view, nameText, iconView, arrowView, rowLayout);
    }
}
