package app.map2;

import android.content.DialogInterface;

import androidx.lifecycle.Z_2;

import app.harvest4.ActivityCoroutine;

import com.sytenix.mapping.view.SingleTapConfirmedEvent;

/**
 * Runs whenever the waypoint result dialog closes, whether by dismiss or by cancel. It builds an
 * ActivityCoroutine from the outcome and the original tap.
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
        androidx.lifecycle.s_2 scope = Z_2.g(fragment);
        R9.f_2 defaultDispatcher = K9.N_2.a;
        K9.D_2.t(scope, P9.o_2.a, null, new ActivityCoroutine(success, fragment, tapEvent, null), 2);
    }
}
