/*
 * Concrete list page binding that receives its views ready-made through the constructor and binds
 * nothing itself. Its dirty flags only record whether a rebind was asked for. invalidateAll sets
 * the mark and schedules a rebind, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ButtonListBinding4 extends ButtonListBaseBinding {
    /**
     * Pairs each key with a slot index, in the form that mapBindings expects.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362471, 1);
        sViewsWithIds.put(2131361822, 2);
        sViewsWithIds.put(2131361821, 3);
        sViewsWithIds.put(2131362314, 4);
        sViewsWithIds.put(2131362464, 5);
        sViewsWithIds.put(2131362478, 6);
    }

    /**
     * Starts at zero, and the constructor does not call invalidateAll, so hasPendingBindings
     * reports false until invalidateAll runs.
     */
    public long dirtyFlags;

    public ButtonListBinding4(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, Button button, Button button2, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, textView, textView2, button, button2, imageView, constraintLayout, recyclerView);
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
            // Any nonzero value works here, because executeBindings checks no particular bit and
            // only clears the field.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
