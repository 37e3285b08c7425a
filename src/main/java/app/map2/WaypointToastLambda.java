/*
 * Runs one of several small UI actions on MapFragment as a coroutine body, chosen by the label set
 * at construction. Labels 0 and 4 set the view model's isLoading to true, label 1 shows a Nothing
 * Found toast, and labels 2, 3, 5 and any other value set isLoading to false. create builds a
 * fresh instance with the same fragment and label, and invoke runs that instance at once with
 * Unit. No branch suspends.
 */
package app.map2;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WaypointToastLambda extends j8.SuspendLambda implements Function2 {
    /**
     * Here label is an action code, not a suspension state: it never changes after construction
     * and only selects a branch in invokeSuspend.
     */
    public final int label;
    public final MapFragment fragment;

    public WaypointToastLambda(MapFragment mapFragment, h8.Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.fragment = mapFragment;
    }

    @Override
    public final h8.Continuation create(Object obj, h8.Continuation continuation) {
        // Copies keep the label, except that any value outside 0 to 5 becomes 6, which still takes
        // the default branch. Example: label 9 yields a copy with label 6, which sets isLoading to
        // false.
        switch (this.label) {
            case 0:
                return new WaypointToastLambda(this.fragment, continuation, 0);
            case 1:
                return new WaypointToastLambda(this.fragment, continuation, 1);
            case 2:
                return new WaypointToastLambda(this.fragment, continuation, 2);
            case 3:
                return new WaypointToastLambda(this.fragment, continuation, 3);
            case 4:
                return new WaypointToastLambda(this.fragment, continuation, 4);
            case 5:
                return new WaypointToastLambda(this.fragment, continuation, 5);
            default:
                return new WaypointToastLambda(this.fragment, continuation, 6);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        // The scope is cast to K9.z_2 and handed to create, which ignores it, so only the
        // continuation reaches the new instance.
        K9.z_2 scope = (K9.z_2) obj;
        h8.Continuation continuation = (h8.Continuation) obj2;
        // All seven branches are the same: copy, then run with Unit. The label therefore matters
        // only inside invokeSuspend.
        switch (i) {
            case 0:
                return ((WaypointToastLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((WaypointToastLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((WaypointToastLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((WaypointToastLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((WaypointToastLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((WaypointToastLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((WaypointToastLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Example: label 4 takes the branch that sets isLoading to true, and label 5 takes the one
        // that sets it to false.
        int i = this.label;
        MapFragment fragment = this.fragment;
        switch (i) {
            case 0:
                {
                    i8.CoroutineSingletons coroutineSingletons = i8.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Each branch first passes the incoming value to m6.b_2.J, then acts on the
                    // fragment and returns Unit without suspending.
                    m6.b_2.J(obj);
                    fragment.getViewModel().isLoading.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    i8.CoroutineSingletons coroutineSingletons = i8.CoroutineSingletons.COROUTINE_SUSPENDED;
                    m6.b_2.J(obj);
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when this runs. A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), "Nothing Found", 0).show();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    i8.CoroutineSingletons coroutineSingletons = i8.CoroutineSingletons.COROUTINE_SUSPENDED;
                    m6.b_2.J(obj);
                    fragment.getViewModel().isLoading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    i8.CoroutineSingletons coroutineSingletons = i8.CoroutineSingletons.COROUTINE_SUSPENDED;
                    m6.b_2.J(obj);
                    fragment.getViewModel().isLoading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    i8.CoroutineSingletons coroutineSingletons = i8.CoroutineSingletons.COROUTINE_SUSPENDED;
                    m6.b_2.J(obj);
                    fragment.getViewModel().isLoading.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    i8.CoroutineSingletons coroutineSingletons = i8.CoroutineSingletons.COROUTINE_SUSPENDED;
                    m6.b_2.J(obj);
                    fragment.getViewModel().isLoading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    i8.CoroutineSingletons coroutineSingletons = i8.CoroutineSingletons.COROUTINE_SUSPENDED;
                    m6.b_2.J(obj);
                    fragment.getViewModel().isLoading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
