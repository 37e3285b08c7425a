/*
 * Suspension state for MainActivity.handleTabNotification, carrying activity, tab item, fragment
 * and index fields besides the result; each resumption stores the result, sets the sign bit of
 * label and calls handleTabNotification with two nulls and this continuation, returning that
 * call's value.
 */
package app.di.provider;

import com.talderix.dravivio.MainActivity;
import com.talderix.dravivio.models.TabItem;


public final class FragmentLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public MainActivity activity;
    public TabItem tabItem;
    public androidx.fragment.app.Fragment fragment;
    public int index;
    public Object result;
    public int label;
    public final MainActivity activityRef;

    public FragmentLoadContinuation(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activityRef = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.activityRef.handleTabNotification(null, null, this);
    }
}
