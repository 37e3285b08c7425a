/*
 * Suspension state for MainActivity.onConfigReady, with activity and flag fields; each resumption
 * stores the result, sets the sign bit of label and re-enters the static onConfigReady with the
 * saved activity, false and this continuation.
 */
package app.di.provider;

import com.talderix.dravivio.MainActivity;


public final class LoadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public MainActivity activity;
    public boolean flag;
    public Object result;
    public int label;
    public final MainActivity activityRef;

    public LoadStateContinuation(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activityRef = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.onConfigReady(this.activityRef, false, this);
    }
}
