/*
 * Suspension state for MainActivity.applyLaunchState, carrying activity and config fields besides
 * the result; each resumption stores the result, sets the sign bit of label and re-enters
 * applyLaunchState with the saved activity, false and this continuation.
 */
package app.di.provider;

import com.talderix.dravivio.MainActivity;
import com.talderix.dravivio.models.Config;


public final class ConfigLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public MainActivity activity;
    public Config config;
    public Object result;
    public int label;
    public final MainActivity activityRef;

    public ConfigLoadContinuation(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activityRef = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.applyLaunchState(this.activityRef, false, this);
    }
}
