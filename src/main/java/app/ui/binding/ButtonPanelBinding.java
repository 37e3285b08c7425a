/*
 * Binds a panel layout whose root holds two buttons and a RecyclerView, and hands those three
 * views to ListButtonsBinding. The public constructor maps the view tree into a slot array. The
 * private one casts the slots, tags the root and calls invalidateAll. With no observed fields,
 * executeBindings only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ButtonPanelBinding extends ListButtonsBinding {

    /**
     * Keys are view ids and values are their slots in the array from mapBindings. Slot 0 holds the
     * root, so six entries need seven slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361986, 1);
        sViewsWithIds.put(2131361985, 2);
        sViewsWithIds.put(2131361987, 3);
        sViewsWithIds.put(2131362636, 4);
        sViewsWithIds.put(2131362659, 5);
        sViewsWithIds.put(2131361988, 6);
    }

    public long mDirtyFlags = -1L;

    public ButtonPanelBinding(View $root) {
        this($root, ViewDataBinding.mapBindings(null, $root, 7, null, sViewsWithIds));
    }

    private ButtonPanelBinding(View $root, Object[] bindings) {
        super($root, (Button) bindings[4], (Button) bindings[5], (RecyclerView) bindings[6], null);
        // the remaining views are only type-checked
        TextView secondText = (TextView) bindings[2];
        TextView firstText = (TextView) bindings[1];
        LinearLayout container = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first. setRootTag then stores this binding on the root
        // view so it can be retrieved from the view.
        setRootTag($root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. During construction, 0x2 overwrites the
                // initial -1.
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
