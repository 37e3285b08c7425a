/*
 * Concrete search form binding that passes an ImageView, two Buttons, a RecyclerView and an
 * AutoCompleteTextView to SearchBinding. It binds no values, so its dirty flags only mark a
 * pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.R;

public final class SearchFormBinding extends SearchBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs seven layout ids with bindings slots 1 to 7.
        sViewsWithIds.put(R.id.singleItem, 1);
        sViewsWithIds.put(R.id.imageSand, 2);
        sViewsWithIds.put(R.id.halfButton, 3);
        sViewsWithIds.put(R.id.cell, 4);
        sViewsWithIds.put(R.id.mobilePhone, 5);
        sViewsWithIds.put(R.id.getPrompt, 6);
        sViewsWithIds.put(R.id.file, 7);
    }

    public SearchFormBinding(DataBindingComponent component, View view, ImageView imageview, Button button, Button button2, RecyclerView recyclerview, AutoCompleteTextView autocompletetextview) {
        // Views go to SearchBinding in the same positional order as this constructor's parameters.
        super(component, view, imageview, button, button2, recyclerview, autocompletetextview);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps this consistent with hasPendingBindings, which reads the same field under
        // the same lock.
        synchronized (this) {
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
            // Any nonzero value marks the binding pending; hasPendingBindings reports true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        // requestRebind follows the locked write, so the pass it schedules sees the pending flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Always false: with no observed fields, only invalidateAll marks this binding pending.
        return false;
    }
}
