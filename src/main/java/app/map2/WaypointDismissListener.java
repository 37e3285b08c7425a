package app.map2;

import android.content.DialogInterface;

import com.sytenix.mapping.view.SingleTapConfirmedEvent;

/**
 * Runs whenever the waypoint result dialog closes, whether by dismiss or by cancel. After a
 * successful add it opens the pop-up at the original tap, which shows the new waypoint.
 */
public final class WaypointDismissListener implements DialogInterface.OnDismissListener {
    public final MapFragment fragment;
    public final boolean success;
    public final SingleTapConfirmedEvent tapEvent;

    public WaypointDismissListener(MapFragment fragment, boolean success, SingleTapConfirmedEvent tapEvent) {
        this.fragment = fragment;
        this.success = success;
        this.tapEvent = tapEvent;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        if (success) {
            this.fragment.identifyLater(tapEvent.getScreenCoordinate());
        }
    }
}
