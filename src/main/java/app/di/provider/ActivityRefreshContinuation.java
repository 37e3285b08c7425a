/*
 * Suspension state for MainActivity.loadConfig: it wraps the caller's completion, and each
 * resumption stores the result, sets the sign bit of label and calls loadConfig again with false,
 * false and itself, returning that call's value.
 */
package app.di.provider;

import com.talderix.dravivio.MainActivity;


public final class ActivityRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public MainActivity activity;
    public MainActivity activity3;
    public Object result;
    public int label;
    public final MainActivity activityRef;

    public ActivityRefreshContinuation(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activityRef = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.activityRef.loadConfig(false, false, this);
    }
}
