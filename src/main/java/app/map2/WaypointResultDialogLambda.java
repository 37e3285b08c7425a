/*
 * Coroutine body that shows a Success or Failure alert for a waypoint add. After the dialog
 * closes, it hands the original tap back to the map fragment through a dismiss listener. invoke
 * copies the captured values into a fresh instance and runs it once with Unit. The body never
 * suspends and always returns Unit.
 */
package app.map2;

import com.talderix.dravivio.R;
import android.app.AlertDialog;

import com.sytenix.mapping.view.MapView;
import com.sytenix.mapping.view.SingleTapConfirmedEvent;
import com.talderix.dravivio.utilities.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WaypointResultDialogLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MapView mapView;
    public final boolean success;
    public final MapFragment fragment;
    public final SingleTapConfirmedEvent tapEvent;

    public WaypointResultDialogLambda(MapView mapView, boolean success, MapFragment fragment, SingleTapConfirmedEvent tapEvent, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches Function2, which takes a coroutine scope and a continuation.
        super(2, continuation);
        this.mapView = mapView;
        this.success = success;
        this.fragment = fragment;
        this.tapEvent = tapEvent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each new continuation gets its own copy carrying the same view, flag, fragment and tap.
        return new WaypointResultDialogLambda(this.mapView, this.success, this.fragment, this.tapEvent, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WaypointResultDialogLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failure result. The Unit passed by invoke goes
        // through.
        kotlin.ResultKt.throwOnFailure(obj);
        // The dialog is built on the map view's context with the PopupAlertTheme style, not on the
        // fragment's context.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mapView.getContext(), R.style.PopupAlertTheme);
        boolean success = this.success;
        builder.setTitle(success ? "Success" : "Failure");
        builder.setMessage(success ? "Waypoint added successfully." : "Waypoint addition failed.");
        // Action 0 dismisses, so the dismiss listener below runs after Okay as well as after a
        // cancel.
        builder.setPositiveButton("Okay", new DismissButtonClickListener(0));
        builder.setOnDismissListener(new WaypointDismissListener(this.fragment, success, this.tapEvent));
        CommonUtils.showStyledAlert(CommonUtils.createDialog(builder));
        return Unit.INSTANCE;
    }
}
