/*
 * Suspension state for MainActivity.observeLiveData: each resumption records the result, sets the
 * sign bit of label and re-enters the static observeLiveData with the saved activity and this
 * continuation, passing its return value on.
 */
package app.di.provider;

import com.talderix.dravivio.MainActivity;


public final class ActivityStartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final MainActivity activityRef;

    public ActivityStartContinuation(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activityRef = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.observeLiveData(this.activityRef, this);
    }
}
