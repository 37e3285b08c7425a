/*
 * Concrete value row binding that receives its views ready-made through the constructor and binds
 * nothing. Its dirty flags only record that a rebind was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ValueRowBinding extends ValueRowBaseBinding {
    /**
     * Pairs each key with a slot index, in the form that mapBindings expects.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362050, 1);
        sViewsWithIds.put(2131361842, 2);
        sViewsWithIds.put(2131361841, 3);
        sViewsWithIds.put(2131361843, 4);
        sViewsWithIds.put(2131362253, 5);
    }

    /**
     * Starts at zero, so hasPendingBindings is false until invalidateAll is called.
     */
    public long dirtyFlags;

    public ValueRowBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, ImageButton imageButton, Button button, ConstraintLayout constraintLayout) {
        // The constructor does not call invalidateAll, so no first bind is queued.
        super(bindingComponent, view, textView, textView2, textView3, imageButton, button, constraintLayout);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 and then calling requestRebind schedules executeBindings, which clears the
            // field back to zero.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
