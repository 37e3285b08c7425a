/*
 * Re-enters handleAction on the owning fragment each time a suspended call resumes, passing itself
 * along so the call can pick up its saved state.
 */
package app.fragments;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries the state of a suspended CustomerViewBottomSheetDialogFragment.handleAction call between
 * resumptions.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public final CustomerViewBottomSheetDialogFragment owner;
    public CustomerViewBottomSheetDialogFragment resultFragment;
    public CustomerViewBottomSheetDialogFragment pendingFragment;
    public int labelBits;
    public Object result;

    public SuspendContinuation(CustomerViewBottomSheetDialogFragment owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit while keeping the lower label bits. handleAction receives this
        // continuation and can read both.
        this.labelBits |= Integer.MIN_VALUE;
        // Passes null as the first argument on resumption, because the call's state travels in
        // this continuation's fields instead.
        return this.owner.handleAction(null, this);
    }
}
