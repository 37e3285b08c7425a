/*
 * Runs a customer refresh for a LicenseViewFragment as a Kotlin suspend lambda that takes a scope
 * and a continuation. invoke builds a fresh instance through create and runs invokeSuspend on it.
 * invokeSuspend turns kind 0 into refresh action 0 and any other kind into action 2. refresh then
 * hands that action and the owner to CustomerRefreshCoroutine, with this lambda as the
 * continuation. The label field stops a second refresh on the same instance when it is resumed.
 */
package app.fragments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LicenseViewFragment owner;
    public final int kind;
    /**
     * 0 before the refresh starts and 1 after, so a resume after suspension skips straight to
     * returning Unit.
     */
    private int label;

    public CoroutineSuspendLambda(LicenseViewFragment owner,
                                  Continuation continuation, int n) {
        // Arity 2 matches Function2's two parameters, the scope and the continuation.
        super(2, continuation);
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object isNetError, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                return new CoroutineSuspendLambda(this.owner, continuation, 0);
            }
            default: {
                return new CoroutineSuspendLambda(this.owner, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // These casts throw ClassCastException if a caller passes anything other than a
        // CoroutineScope and a Continuation.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0: {
                return ((CoroutineSuspendLambda) this.create((Object) coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((CoroutineSuspendLambda) this.create((Object) coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed result handed in on resumption before any refresh work is
                // done.
                ResultKt.throwOnFailure(object);
                // The refresh suspends this coroutine instead of holding the calling thread, so
                // the result may be COROUTINE_SUSPENDED until it ends with Unit.
                return refresh(0);
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return refresh(2);
            }
        }
    }

    /** Starts CustomerRefreshCoroutine [action] for the owner with this as its continuation. */
    private Object refresh(int action) {
        if (this.label == 0) {
            this.label = 1;
            // Only the suspended marker is passed up. If the refresh finishes without suspending,
            // its result is dropped and Unit is returned.
            Object outcome = CustomerRefreshCoroutineKt.CustomerRefreshCoroutine(action, this.owner, this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
