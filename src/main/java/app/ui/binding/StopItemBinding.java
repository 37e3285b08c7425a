/*
 * Shows one stop in a card: the name, bird specialties and short description of the stop at
 * stopIndex in the list from stopViewModel.getObleTro(). Construction maps seven slots, clears the
 * tags of the root and the three text views, and calls invalidateAll, so the first pass writes all
 * three texts. executeBindings takes and clears the flags under the lock, reads stopIndex and
 * stopViewModel once, and writes the views outside the lock.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.List;

import androidx.databinding.ViewDataBinding;
import app.obletro.ObleTroViewModel;
import com.talderix.dravivio.models.ObleTroData;
import com.talderix.dravivio.models.Stop2;

public final class StopItemBinding extends AbstractStopBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        StopItemBinding.viewIdMap.put(2131361981, 4);
        StopItemBinding.viewIdMap.put(2131361846, 5);
        StopItemBinding.viewIdMap.put(2131361977, 6);
    }

    public StopItemBinding(final View view) {
        // Seven slots: 0 is the root card, 1 to 3 are the three text views, and 4 to 6 are the ids
        // listed in viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, StopItemBinding.viewIdMap));
    }

    private StopItemBinding(final View view, final Object[] array) {
        // Slot order differs from the parameter order: slot 3 becomes specialtiesView, slot 1
        // nameView and slot 2 descriptionView.
        super(null, view, (TextView) array[3], (TextView) array[1], (TextView) array[2]);
        this.dirtyFlags = -1L;
        this.specialtiesView.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        ((CardView) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer stopIndex = this.stopIndex;
        final ObleTroViewModel stopViewModel = this.stopViewModel;
        // 0x7 covers every bit. The 4L set by invalidateAll falls inside it, so the pass after construction
        // writes all three views.
        final long dirtyFlags2 = dirtyFlags & 0x7L;
        String birdSpecialties = null;
        String name;
        String shortDescription;
        if (dirtyFlags2 != 0L) {
            // safeUnbox turns a null stopIndex into 0, so an unset index selects the first stop
            // whenever a list is present.
            final int n = safeUnbox(stopIndex);
            ObleTroData trailData;
            List<Stop2> stops;
            Stop2 stop;
            // Any null among the view model, its data or the stop list leaves stop null, and all
            // three views then get null text.
            if (stopViewModel != null && (trailData = stopViewModel.getObleTro()) != null && (stops = trailData.getStops()) != null) {
                stop = stops.get(n);
            }
            else {
                stop = null;
            }
            if (stop != null) {
                name = stop.getName();
                birdSpecialties = stop.getBirdSpecialties();
                shortDescription = stop.getShortDescription();
            }
            else {
                name = null;
                shortDescription = null;
            }
        }
        else {
            name = null;
            shortDescription = null;
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.specialtiesView, birdSpecialties);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.descriptionView, shortDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets 4L, replacing any pending bits, so hasPendingBindings reports true until executeBindings clears them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * No fields are observed, so change notices never set a bit.
     */
    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}
