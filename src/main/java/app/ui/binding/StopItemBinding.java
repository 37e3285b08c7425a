package app.ui.binding;

import android.support.v4.media.session.b_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.List;

import b0.h_2;
import obletro.ObleTroViewModel;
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
        // The constructor reads slots 0 to 3, and viewIdMap adds slots 4 to 6. The count 7 must
        // stay one above the highest of these.
        this(view, h_2.Y(view, 7, null, StopItemBinding.viewIdMap));
    }

    private StopItemBinding(final View view, final Object[] array) {
        super(null, view, (TextView) array[3], (TextView) array[1], (TextView) array[2]);
        this.dirtyFlags = -1L;
        this.specialtiesView.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        ((CardView) array[0]).setTag(null);
        this.f0(view);
        this.W();
    }

    @Override
    public final void P() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer stopIndex = this.stopIndex;
        final ObleTroViewModel stopViewModel = this.stopViewModel;
        // 0x7 covers every bit. The 4L set by W falls inside it, so the pass after construction
        // writes all three views.
        final long dirtyFlags2 = dirtyFlags & 0x7L;
        String birdSpecialties = null;
        String name;
        String shortDescription;
        if (dirtyFlags2 != 0L) {
            final int n = h_2.c0(stopIndex);
            ObleTroData trailData;
            List<Stop2> stops;
            Stop2 stop;
            // If stopViewModel, its trailData or the stop list is null, all three views get null
            // text. A stopIndex outside the list makes List.get throw IndexOutOfBoundsException.
            if (stopViewModel != null && (trailData = stopViewModel.trailData) != null && (stops = trailData.getStops()) != null) {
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
                // birdSpecialties already starts null, so this branch needs no reset for it.
                name = null;
                shortDescription = null;
            }
        }
        else {
            name = null;
            shortDescription = null;
        }
        if (dirtyFlags2 != 0L) {
            b_2.D(this.specialtiesView, birdSpecialties);
            b_2.D(this.nameView, name);
            b_2.D(this.descriptionView, shortDescription);
        }
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets 4L, replacing any pending bits, so U reports true until P clears them.
     */
    @Override
    public final void W() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.b0();
    }

    @Override
    public final boolean Z(final int n, final int n2, final Object o) {
        return false;
    }
}
