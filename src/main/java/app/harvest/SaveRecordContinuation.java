/*
 * Holds the suspended state of HarvestReportFragment.submitHarvestRecord and re-enters that method
 * with this object once the awaited value arrives.
 */
package app.harvest;

import com.talderix.dravivio.models.SaveHarvestRecordRequest;

import kotlin.coroutines.Continuation;

public final class SaveRecordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public SaveRecordContinuation(HarvestReportFragment fragment, Continuation completion)
    {
        super(completion);
        owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object value)
    {
        result = value;
        // Marks the frame as resumed by setting the sign bit of label, the Kotlin state-machine
        // convention; null and false stand in for the original arguments, and the saved state
        // travels in this continuation.
        label |= 0x80000000;
        return HarvestReportFragment.submitHarvestRecord(owner, null, false, false, this);
    }

    public Object result;
    public boolean isDraft;
    public int label;
    public HarvestReportFragment unusedOwner;
    public final HarvestReportFragment owner;
    public SaveHarvestRecordRequest request;
}
