/*
 * Kotlin coroutine continuation: its public fields let showResumeDialogForTag save its locals
 * before suspending and read them back when resumed, with label recording the resume point. When
 * the awaited call finishes, invokeSuspend stores the result and re-enters that method with this
 * object as its continuation argument.
 */
package com.talderix.dravivio.utilities;

import com.talderix.dravivio.models.SaveHarvestRecordRequest;

import kotlin.jvm.functions.Function0;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

// Continuation state for HarvestReportDialogs.showResumeDialogForTag.
public final class GardeVikSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HarvestReportDialogs owner;
    public Object result;
    public int label;
    public final HarvestReportDialogs service;
    public Integer index;
    public FragmentContextWrapper session;
    public String name;
    public Function0 nextField;
    public SaveHarvestRecordRequest request;
    public Function0 field;

    public GardeVikSaveContinuation(HarvestReportDialogs service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.service.showResumeDialogForTag(null, null, null, null, null, null, this);
    }
}
