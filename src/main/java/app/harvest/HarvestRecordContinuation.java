/*
 * Holds the suspended state of HarvestReportFragment.submitFeralSwine and re-enters that method
 * with this object when the awaited value arrives.
 */
package app.harvest;

import kotlin.coroutines.Continuation;

public final class HarvestRecordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public HarvestRecordContinuation(HarvestReportFragment fragment, Continuation completion)
    {
        super(completion);
        owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object value)
    {
        result = value;
        // Sets the sign bit of label, the Kotlin state-machine mark for a resumed frame; null
        // stands in for the original argument.
        label |= 0x80000000;
        return HarvestReportFragment.submitFeralSwine(owner, null, this);
    }

    public Object result;
    public int label;
    public final HarvestReportFragment owner;
    public HarvestReportFragment unusedOwner;
}
