package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.streams.Flow;

/**
 * Saves the resume result and label of a suspended emit call. When resumed, it re-enters emit on
 * the owning flow with this object as the continuation.
 */
public final class EmitContinuation extends ContinuationImpl {
    public final Flow this$0;
    public int label;
    public Object result;

    public EmitContinuation(Flow flow, Continuation completion) {
        super(completion);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.emit(null, this);
    }
}
