package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines2.Deferred;

/**
 * Suspended state for the static FlowSource.transform, keeping an object, a FlowSource and a
 * Deferred across the suspension. Resuming re-enters transform for the outer source with a null
 * argument and this continuation.
 */
public final class TransformContinuation extends ContinuationImpl {
    public Object L$0;
    public FlowSource L$1;
    public Deferred L$2;
    public Object result;
    public final FlowSource this$0;
    public int label;

    public TransformContinuation(FlowSource $outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return FlowSource.transform(this.this$0, null, this);
    }
}
