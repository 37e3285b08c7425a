/*
 * Suspension state for MainActivity.handleDeepLink, carrying an activity, a saved id and a saved
 * text; each resumption stores the result, sets the sign bit of label and calls handleDeepLink
 * with null and this continuation.
 */
package app.di.provider;

import com.talderix.dravivio.MainActivity;


public final class ResumeStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public MainActivity activity;
    public Integer savedId;
    public String savedText;
    public Object result;
    public int label;
    public final MainActivity activityRef;

    public ResumeStepContinuation(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activityRef = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.activityRef.handleDeepLink(null, this);
    }
}
