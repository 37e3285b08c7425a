/*
 * Holds only the resume label and the awaited result, with no saved locals; invokeSuspend stores
 * the result, flags the label's sign bit and re-enters the method with this object as its
 * continuation.
 */
package com.talderix.dravivio.utilities;

// Continuation state for HarvestReportDialogs.saveWmaEvent.
public final class ProcessRecordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final HarvestReportDialogs service;

    public ProcessRecordContinuation(HarvestReportDialogs service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.saveWmaEvent(null, this);
    }
}
