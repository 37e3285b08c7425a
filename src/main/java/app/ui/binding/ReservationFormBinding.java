package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.R;

/**
 * Binding with no variables of its own: the dirty state is one flag word, and onFieldChange() never reports a
 * change.
 */
public final  class ReservationFormBinding extends app.ui.binding.AbstractFormBinding {
    /**
     * Maps layout view ids to slots 1 through 15. Each id must appear once, since a second put of
     * the same id replaces its slot.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.segment_control, 1);
        viewIdToIndex.put(R.id.general_container, 2);
        viewIdToIndex.put(R.id.guide_one, 3);
        viewIdToIndex.put(R.id.floatingTextvieworButton, 4);
        viewIdToIndex.put(R.id.adMob, 5);
        viewIdToIndex.put(R.id.note_text_area, 6);
        viewIdToIndex.put(R.id.list_menu, 7);
        viewIdToIndex.put(R.id.selector, 8);
        viewIdToIndex.put(R.id.lyft, 9);
        viewIdToIndex.put(R.id.address_text_area, 10);
        viewIdToIndex.put(R.id.estimated, 11);
        viewIdToIndex.put(R.id.estimate2, 12);
        viewIdToIndex.put(R.id.current_list, 13);
        viewIdToIndex.put(R.id.credits, 14);
        viewIdToIndex.put(R.id.list_container, 15);
    }

    /**
     * There is no initializer and the constructor does not call invalidateAll(), so the flags start at 0 until
     * invalidateAll() runs.
     */
    public long mDirtyFlags;

    public ReservationFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AutoCompleteTextView texts,
            Button submit, Button gallery,
            View headerView, View guideOne,
            EditText favs, View seperator, Guideline availableFontNamesHeader,
            EditText linkToMap, CheckBox maplocation,
            TextView bookings, RecyclerView recyclears) {
        super(bindingComponent, root, texts,
            submit, gallery,
            headerView, guideOne,
            favs, seperator, availableFontNamesHeader,
            linkToMap, maplocation,
            bookings, recyclears);
    }
    /**
     * executeBindings() only clears the flags under the lock; no expression depends on them.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * True while any bit is set, for example 0x2 after invalidateAll() and before the next executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2 under the lock before calling requestRebind(), so hasPendingBindings() already returns true by then.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
