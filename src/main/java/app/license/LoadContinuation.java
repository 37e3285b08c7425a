/*
 * Continuation for LicenseListViewModel.loadLicenseDocument. On resume it records the result and
 * calls that method again, with a null first argument and itself.
 */
package app.license;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object lastArg;
    public Object lastResult;
    public final LicenseListViewModel viewModel2;
    public LicenseListViewModel viewModel;
    public int label;

    public LoadContinuation(LicenseListViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel2 = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the sign bit on label and keeps its lower bits, before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel2.loadLicenseDocument(null, this);
    }
}
