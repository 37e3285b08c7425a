package com.talderix.dravivio.utilities;

import com.talderix.dravivio.models.GetFormConfigurationResponse;
import com.talderix.dravivio.models.SaveHarvestRecordRequest;

import kotlin.jvm.functions.Function0;

import wrappers.ComponentContextWrapper;

// Continuation state for HarvestRecordService.showResumeDialogForCustomer.
public final class HarvestRecordSubmitContinuation extends j8.c_2 {
    public HarvestRecordService owner;
    public Object result;
    public int label;
    public final HarvestRecordService service;
    public Function0 onFailure;
    public Integer attempt;
    public ComponentContextWrapper session;
    public Function0 onSuccess;
    public GetFormConfigurationResponse formConfig;
    public SaveHarvestRecordRequest request;

    public HarvestRecordSubmitContinuation(HarvestRecordService service, j8.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call rather than a fresh one. Clearing or overwriting label
        // would lose the resume point.
        this.label |= Integer.MIN_VALUE;
        // Every argument is null here. Session, attempt, callbacks, config and request must be
        // read back from this object.
        return this.service.showResumeDialogForCustomer(null, null, null, null, null, null, this);
    }
}
