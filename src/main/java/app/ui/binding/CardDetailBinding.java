/*
 * Concrete card binding over the views held by CardSummaryBinding. It binds no data, so its dirty
 * flag only records that a rebind was asked for. invalidateAll sets the flag and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports whether one is still outstanding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;

public final class CardDetailBinding extends CardSummaryBinding {

    /**
     * Static id-to-index table, filled once in the static block when the class loads.
     */
    public static final SparseIntArray viewIdToLayout = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToLayout.put(2131363233, 1);
        viewIdToLayout.put(2131363234, 2);
        viewIdToLayout.put(2131363235, 3);
        viewIdToLayout.put(2131363231, 4);
    }

    public CardDetailBinding(final DataBindingComponent bindingComponent, final View root, final MaterialCardView cardView, final TextView tvTitle, final TextView tvFirstLabel, final TextView tvSecondLabel, final TextView tvThirdLabel) {
        // Only forwards the views; dirtyFlags starts at 0, so nothing is pending until
        // invalidateAll runs.
        super(bindingComponent, root, cardView, tvTitle, tvFirstLabel, tvSecondLabel, tvThirdLabel);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag and writes nothing to any view.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets; any nonzero value counts as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
