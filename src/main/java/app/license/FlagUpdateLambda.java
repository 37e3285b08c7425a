/*
 * Suspend lambda with two bodies, chosen by caseIndex. Index 0 sets the view model's
 * license-documents value to true, and any other index sets it to false. Neither body suspends.
 * Each runs straight through once and returns Unit, so the lambda works as a one-shot flag update
 * launched in a coroutine scope.
 */
package app.license;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FlagUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final LicenseListViewModel viewModel;

    public FlagUpdateLambda(LicenseListViewModel viewModel, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Builds a new instance for each launch and carries over the view model. Any index other than
     * 0 becomes 1, which still lands on the default branch, so the chosen body does not change.
     */
    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new FlagUpdateLambda(this.viewModel, continuation, 0);
            default:
                return new FlagUpdateLambda(this.viewModel, continuation, 1);
        }
    }

    /**
     * Casts the two arguments, builds a fresh instance through create, and runs its body at once
     * with Unit as the resume value. Both switch arms do the same thing.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        switch (this.caseIndex) {
            case 0:
                return ((FlagUpdateLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FlagUpdateLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj wraps a failure, so the flag is written only on a normal start.
                ResultKt.throwOnFailure(obj);
                this.viewModel.getLicenseDocuments().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The default branch is the only way to clear the flag.
                this.viewModel.getLicenseDocuments().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
