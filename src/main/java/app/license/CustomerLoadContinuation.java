/*
 * Continuation used while CustomerSelectionViewModel.assignPrimaryUser is suspended: on resume it
 * stores the result and calls that method again, passing itself.
 */
package app.license;

import com.talderix.dravivio.models.Customer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CustomerLoadContinuation extends ContinuationImpl {
    public Object lastResult;
    public final CustomerSelectionViewModel viewModel2;
    public CustomerSelectionViewModel viewModel;
    public int label;
    public Customer customer;

    public CustomerLoadContinuation(CustomerSelectionViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel2 = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // ORing in the sign bit makes label negative but keeps its lower bits, before the method
        // is re-entered below.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel2.assignPrimaryUser(this);
    }
}
