package app.fragments;

import coroutineimpl.ContinuationBase;

/**
 * Carries the state of a suspended ProfileFragment.handleAction call between resumptions.
 */
public final class SuspendContinuation extends ContinuationBase {
    public final ProfileFragment owner;
    public ProfileFragment resultFragment;
    public ProfileFragment pendingFragment;
    public int labelBits;
    public Object result;

    public SuspendContinuation(ProfileFragment owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit (0x80000000) and keeps the lower bits. handleAction receives this
        // same continuation to go on from.
        this.labelBits |= Integer.MIN_VALUE;
        return ProfileFragment.handleAction(this.owner, null, this);
    }
}
