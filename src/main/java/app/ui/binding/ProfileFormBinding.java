package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.R;

/**
 * Binding with no variables of its own: the flags are one word, and onFieldChange() declines every change
 * report.
 */
public final  class ProfileFormBinding extends app.ui.binding.AbstractFilterListBinding {
    /**
     * Twelve ids map to slots 1 through 12. A second put of the same id would replace its slot.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.vessel_menu, 1);
        viewIdToIndex.put(R.id.vehicle_container, 2);
        viewIdToIndex.put(R.id.settings_button, 3);
        viewIdToIndex.put(R.id.checkPreviously, 4);
        viewIdToIndex.put(R.id.cat_content, 5);
        viewIdToIndex.put(R.id.cat_text_area, 6);
        viewIdToIndex.put(R.id.float_button_wrapper, 7);
        viewIdToIndex.put(R.id.rv_item_wrapper, 8);
        viewIdToIndex.put(R.id.authToken, 9);
        viewIdToIndex.put(R.id.account_container, 10);
        viewIdToIndex.put(R.id.account_text_area, 11);
        viewIdToIndex.put(R.id.acct_val, 12);
    }

    /**
     * There is no initializer and the constructor does not call invalidateAll(), so this starts at 0.
     */
    public long mDirtyFlags;

    public ProfileFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView account,
            TextView idView, TextView image,
            TextView property, TextView countText,
            TextView infocard, Button all, Spinner idded, SwipeRefreshLayout floatButton) {
        super(bindingComponent, root, account,
            idView, image,
            property, countText,
            infocard, all, idded,
            floatButton);
    }
    /**
     * Clearing is all executeBindings() does; nothing here reads the flags' bits.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    /**
     * Sets 0x2, so hasPendingBindings() returns true until the next executeBindings() clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Declines every change report, whatever the ids.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
