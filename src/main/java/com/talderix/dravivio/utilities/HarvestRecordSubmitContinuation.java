/*
 * Kotlin coroutine continuation: its public fields hold showResumeDialogForCustomer's locals, such
 * as the request, form configuration and success and failure callbacks, while that method is
 * suspended, and label records where to continue. When the awaited call completes, invokeSuspend
 * saves the result and calls the method again with this object in place of real arguments.
 */
package com.talderix.dravivio.utilities;

import com.talderix.dravivio.models.GetFormConfigurationResponse;
import com.talderix.dravivio.models.SaveHarvestRecordRequest;

import kotlin.jvm.functions.Function0;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

// Continuation state for HarvestReportDialogs.showResumeDialogForCustomer.
public final class HarvestRecordSubmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HarvestReportDialogs owner;
    public Object result;
    public int label;
    public final HarvestReportDialogs service;
    public Function0 onFailure;
    public Integer attempt;
    public FragmentContextWrapper session;
    public Function0 onSuccess;
    public GetFormConfigurationResponse formConfig;
    public SaveHarvestRecordRequest request;

    public HarvestRecordSubmitContinuation(HarvestReportDialogs service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumption under the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.service.showResumeDialogForCustomer(null, null, null, null, null, null, this);
    }
}
