/*
 * Kotlin coroutine continuation: showFormErrorDialog keeps its context, request, record id, token,
 * form configuration and completion callback in these fields while suspended, and label marks the
 * resume point. invokeSuspend records the finished call's result and calls the method again,
 * passing this object so it can restore them.
 */
package com.talderix.dravivio.utilities;

import android.content.Context;

import com.talderix.dravivio.models.GetFormConfigurationResponse;
import com.talderix.dravivio.models.SaveHarvestRecordRequest;

import kotlin.jvm.functions.Function0;

// Continuation state for HarvestReportDialogs.showFormErrorDialog.
public final class SaveHarvestRecordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HarvestReportDialogs owner;
    public Object result;
    public int label;
    public Context context;
    public SaveHarvestRecordRequest request;
    public String recordId;
    public String token;
    public Function0 onDone;
    public final HarvestReportDialogs service;
    public GetFormConfigurationResponse formConfig;

    public SaveHarvestRecordContinuation(HarvestReportDialogs service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption under the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.service.showFormErrorDialog(null, null, null, null, null, this);
    }
}
