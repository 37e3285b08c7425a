package com.talderix.dravivio.utilities;

// Continuation state for HarvestRecordService.saveWmaEvent.
public final class ProcessRecordContinuation extends j8.c_2 {
    public Object result;
    public int label;
    public final HarvestRecordService service;

    public ProcessRecordContinuation(HarvestRecordService service, j8.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resumed call. The argument is null, so the state lives
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.service.saveWmaEvent(null, this);
    }
}
