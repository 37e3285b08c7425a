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

    public WaypointDismissListener(MapFragment mapFragment, boolean z, SingleTapConfirmedEvent singleTapConfirmedEvent) {
        this.fragment = mapFragment;
        this.success = z;
        this.tapEvent = singleTapConfirmedEvent;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        MapFragment fragment = this.fragment;
        if (success) {
            fragment.identifyLater(tapEvent.getScreenCoordinate());
        }
    }
}
