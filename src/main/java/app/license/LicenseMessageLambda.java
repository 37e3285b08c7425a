/*
 * Suspend lambda that makes one of two UI updates on a LicenseLookupViewModel, picked by
 * caseIndex. Index 0 raises the no-customer-found flag and turns loading off. Any other index
 * copies the no-customer-found message from the view model's config into its error-message
 * LiveData. Neither body suspends, so each call finishes in a single pass and returns Unit.
 */
package app.license;

import androidx.lifecycle.MutableLiveData;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.DraviVioLicenseSettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LicenseMessageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final LicenseLookupViewModel viewModel;

    public LicenseMessageLambda(LicenseLookupViewModel viewModel, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Gives each launch its own instance. Indexes other than 0 are stored as 1, which keeps them
     * on the default branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new LicenseMessageLambda(this.viewModel, continuation, 0);
            default:
                return new LicenseMessageLambda(this.viewModel, continuation, 1);
        }
    }

    /**
     * Creates a fresh instance for this scope and continuation, then runs its body right away with
     * Unit. The two arms are identical.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        int i = this.caseIndex;
        CoroutineScope p0 = (CoroutineScope) coroutineScope;
        Continuation p1 = (Continuation) continuation;
        switch (i) {
            case 0:
                return ((LicenseMessageLambda) create(p0, p1)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LicenseMessageLambda) create(p0, p1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int index = this.caseIndex;
        LicenseLookupViewModel viewModel;
        switch (index) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure wrapped in obj is rethrown before any LiveData is touched.
                ResultKt.throwOnFailure(obj);
                viewModel = this.viewModel;
                viewModel.getNoCustomerFound().setValue(Boolean.TRUE);
                // Loading is switched off in the same pass that raises the not-found flag, so the
                // two values are set together.
                viewModel.getLoadingState().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                viewModel = this.viewModel;
                MutableLiveData lo = viewModel.getErrorMessage();
                Config config = viewModel.getConfig();
                // Each step of the lookup is null-checked. With no config, or no license settings
                // in it, the error message is set to null instead of throwing.
                DraviVioLicenseSettings settings = config != null ? config.getDraviVioLicenseSettings() : null;
                String msg_ = settings != null ? settings.getNoCustomerFoundMsg() : null;
                lo.setValue(msg_);
                return Unit.INSTANCE;
        }
    }
}
