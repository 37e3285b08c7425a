/*
 * Fills one event row from an event and a check-in view model. It sets the check-in button's
 * label, enabled state, line limit and visibility, the banner, the calendar texts, the display
 * name, the check-in and check-out displays and the seats count. Both inputs are the parent
 * binding's event and viewModel fields. Each pass reads them once, after it takes and clears the
 * flags under the lock. The bits in dirtyFlags decide which group of views a pass rewrites, and
 * invalidateAll sets a bit that reaches all of them.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.WMAEvent;
import com.talderix.dravivio.models.WMAEventsSettings;

import app.events.search.CheckInStatus;
import androidx.databinding.ViewDataBinding;
import checkin.WmaCheckInViewModel;

public final class WmaEventBinding extends EventDetailBinding {
    public static final SparseIntArray viewIdMap;
    public final TextView checkInView;
    public final TextView checkOutView;
    public long dirtyFlags;
    public final TextView yearRoundView;

    static {
        viewIdMap = new SparseIntArray();
        // Only the image at slot 12 is found by id; slots 1 to 11 hold views tagged in the layout
        // for binding, and slot 0 is the root.
        WmaEventBinding.viewIdMap.put(2131362518, 12);
    }

    public WmaEventBinding(final View view) {
        // Thirteen slots, one more than the highest index, 12, in viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, WmaEventBinding.viewIdMap));
    }

    private WmaEventBinding(final View view, final Object[] array) {
        // Slots 5, 6 and 7 are not passed to the parent; they go into this class's own three
        // fields below.
        super(null, view, (TextView) array[10], (TextView) array[11], (TextView) array[3], (TextView) array[1], (TextView) array[2], (TextView) array[4], (ImageView) array[12], (TextView) array[9], (TextView) array[8]);
        // -1 marks every bit, but invalidateAll at the end of the constructor replaces it with 4L.
        this.dirtyFlags = -1L;
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.venueView.setTag(null);
        this.priceView.setTag(null);
        this.ratingView.setTag(null);
        this.statusView.setTag(null);
        this.notesView.setTag(null);
        ((LinearLayout) array[0]).setTag(null);
        this.yearRoundView = (TextView) array[5];
        this.yearRoundView.setTag(null);
        this.checkInView = (TextView) array[6];
        this.checkInView.setTag(null);
        this.checkOutView = (TextView) array[7];
        this.checkOutView.setTag(null);
        this.countView.setTag(null);
        // The root tag links the view back to this binding, and the invalidateAll that follows
        // schedules the first full pass.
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
        // Both fields are copied once after the flags are cleared; a change made later needs a new
        // bit and rebind before it shows.
        final WMAEvent event = this.event;
        final WmaCheckInViewModel formatter = this.viewModel;
        // 0x7 covers every bit, and 0x5 guards the values read only from event. A pass with only
        // 0x2 set recomputes the check-in button and banner but leaves the event text alone. The
        // 4L set by invalidateAll falls under both masks, so the first pass writes every view.
        final long n = dirtyFlags & 0x7L;
        boolean enabled = false;
        String checkInVerb = null;
        int bannerVisibility;
        int maxLines;
        int checkInButtonVisibility;
        int yearRoundEventVisibility;
        String seatsAvailable;
        String checkOutDisplay;
        String calendarMonthYear;
        String checkInDisplay;
        int limitedSeatsBannerVisibility;
        int seatsAvailableVisibility;
        int checkInVisibility;
        String calendarNumericalDay;
        String displayName;
        String calendarEventDay;
        int checkOutVisibility;
        if (n != 0L) {
            // A null event leaves id null, and safeUnbox turns that into event id 0 for the status
            // lookups.
            final Integer id = event != null ? event.getId() : null;
            Config config;
            if (formatter != null) {
                config = formatter.getConfig();
            }
            else {
                config = null;
            }
            final int eventId = safeUnbox(id);
            // With no event the banner visibility is 0, which is View.VISIBLE, so the banner
            // shows.
            bannerVisibility = event != null ? event.getBannerVisibility(config) : 0;
            CheckInStatus checkInStatus;
            if (formatter != null) {
                // getCheckInStatus is called again for each switch below, so each decision uses
                // the status returned at that call.
                checkInStatus = formatter.getCheckInStatus(eventId);
                // Button label depends on the current check-in state
                switch (formatter.getCheckInStatus(eventId)) {
                    // CheckedInNow and CheckOut both show the check-out verb. A missing config or
                    // WMAEventsSettings leaves the label null.
                    case CheckedInNow: {
                        final Config config2 = formatter.getConfig();
                        if (config2 != null) {
                            final WMAEventsSettings wmaEventsSettings = config2.getWmaEventsSettings();
                            if (wmaEventsSettings != null) {
                                checkInVerb = wmaEventsSettings.getCheckOutVerb();
                                break;
                            }
                        }
                        checkInVerb = null;
                        break;
                    }
                    case NotRequired:
                    case MaxCheckInReached:
                    case CheckIn: {
                        final Config config2 = formatter.getConfig();
                        if (config2 != null) {
                            final WMAEventsSettings wmaEventsSettings = config2.getWmaEventsSettings();
                            if (wmaEventsSettings != null) {
                                checkInVerb = wmaEventsSettings.getCheckInVerb();
                                break;
                            }
                        }
                        checkInVerb = null;
                        break;
                    }
                    case CheckOut: {
                        final Config config2 = formatter.getConfig();
                        if (config2 != null) {
                            final WMAEventsSettings wmaEventsSettings = config2.getWmaEventsSettings();
                            if (wmaEventsSettings != null) {
                                checkInVerb = wmaEventsSettings.getCheckOutVerb();
                                break;
                            }
                        }
                        checkInVerb = null;
                        break;
                    }
                    case OfflineSubmissionPending:
                        // This status needs no config. The label is fixed text, allowed up to two
                        // lines, and the button is disabled.
                        checkInVerb = "Pending Submission";
                        break;
                    default:
                        // A status with no case here throws NoWhenBranchMatchedException and ends
                        // the pass.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // The label defaults to one line, and only OfflineSubmissionPending widens it to two.
                // Only CheckedInNow, MaxCheckInReached and OfflineSubmissionPending disable the button.
                maxLines = 1;
                // For example, CheckIn gives an enabled one-line button, MaxCheckInReached keeps
                // the check-in verb but disables the button, and NotRequired shows the check-in
                // verb on an enabled button.
                switch (formatter.getCheckInStatus(eventId)) {
                    case CheckedInNow:
                    case MaxCheckInReached:
                    case OfflineSubmissionPending:
                        enabled = false;
                        break;
                    default:
                        enabled = true;
                        break;
                }
                switch (formatter.getCheckInStatus(eventId)) {
                    case OfflineSubmissionPending:
                        maxLines = 2;
                        break;
                    default:
                        break;
                }
            }
            else {
                // Without a view model the button is disabled, its line limit is 0, and the status
                // and label are null; the null status is still passed to the event for the
                // button's visibility.
                enabled = false;
                maxLines = 0;
                checkInStatus = null;
                checkInVerb = null;
            }
            // The event decides the button's visibility from the status and config; a null event
            // gives 0, View.VISIBLE.
            checkInButtonVisibility = event != null ? event.getCheckInButtonVisibility(checkInStatus, config) : 0;
            // Event-only values are read only when their mask bits are set and an event exists;
            // otherwise every text becomes null and every visibility 0, View.VISIBLE.
            if ((dirtyFlags & 0x5L) != 0x0L && event != null) {
                displayName = event.getDisplayName();
                seatsAvailable = event.getSeatsAvailable();
                calendarNumericalDay = event.getCalendarNumericalDay();
                seatsAvailableVisibility = event.getSeatsAvailableVisibility();
                checkOutDisplay = event.getCheckOutDisplay();
                yearRoundEventVisibility = event.getYearRoundEventVisibility();
                checkOutVisibility = event.getCheckOutVisibility();
                calendarEventDay = event.getCalendarEventDay();
                calendarMonthYear = event.getCalendarMonthYear();
                limitedSeatsBannerVisibility = event.getLimitedSeatsBannerVisibility();
                checkInVisibility = event.getCheckInVisibility();
                checkInDisplay = event.getCheckInDisplay();
            }
            else {
                limitedSeatsBannerVisibility = 0;
                yearRoundEventVisibility = 0;
                checkOutVisibility = 0;
                seatsAvailableVisibility = 0;
                checkOutDisplay = null;
                checkInDisplay = null;
                calendarEventDay = null;
                calendarMonthYear = null;
                seatsAvailable = null;
                checkInVisibility = 0;
                calendarNumericalDay = null;
                displayName = null;
            }
        }
        else {
            // With no bit set nothing below is written, so these defaults only satisfy Java's
            // definite-assignment rule.
            limitedSeatsBannerVisibility = 0;
            checkInVisibility = 0;
            checkInButtonVisibility = 0;
            maxLines = 0;
            yearRoundEventVisibility = 0;
            bannerVisibility = 0;
            checkOutVisibility = 0;
            seatsAvailableVisibility = 0;
            calendarNumericalDay = null;
            displayName = null;
            checkOutDisplay = null;
            checkInDisplay = null;
            calendarEventDay = null;
            calendarMonthYear = null;
            seatsAvailable = null;
        }
        if (n != 0L) {
            // These five button and banner writes run whenever any bit is set, since they depend
            // on both the event and the view model.
            this.nameView.setEnabled(enabled);
            this.nameView.setMaxLines(maxLines);
            TextViewBindingAdapter.setText(this.nameView, checkInVerb);
            this.nameView.setVisibility(checkInButtonVisibility);
            this.dateView.setVisibility(bannerVisibility);
        }
        // Each text written here is paired with its own visibility, and both were read from the
        // event in the same branch above.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.venueView, calendarEventDay);
            TextViewBindingAdapter.setText(this.priceView, calendarMonthYear);
            TextViewBindingAdapter.setText(this.ratingView, calendarNumericalDay);
            TextViewBindingAdapter.setText(this.statusView, displayName);
            this.notesView.setVisibility(limitedSeatsBannerVisibility);
            this.yearRoundView.setVisibility(yearRoundEventVisibility);
            TextViewBindingAdapter.setText(this.checkInView, checkInDisplay);
            this.checkInView.setVisibility(checkInVisibility);
            TextViewBindingAdapter.setText(this.checkOutView, checkOutDisplay);
            this.checkOutView.setVisibility(checkOutVisibility);
            TextViewBindingAdapter.setText(this.countView, seatsAvailable);
            this.countView.setVisibility(seatsAvailableVisibility);
        }
    }

    /**
     * True while any bit is set; the lock keeps this read consistent with the take-and-clear in
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets only 4L, discarding other pending bits. 4L lies inside both masks in executeBindings, so the next
     * pass refreshes every view.
     */
    /** Public for EventListAdapter, which rebinds after it sets event and viewModel. */
    @Override
    public void requestRebind() {
        // Only widens access; the parent's call schedules the pass.
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // The flags are set before requestRebind, so the scheduled pass always sees the bit.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are tracked, so every change notice returns false and sets no bit.
     */
    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}
