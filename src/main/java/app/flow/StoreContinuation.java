package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for FlowSource.store, saving the source and two further objects across a
 * suspension. On resume it re-enters store with null arguments and this object as the
 * continuation.
 */
public final class StoreContinuation extends ContinuationImpl {
    public FlowSource L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public final FlowSource this$0;
    public int label;

    public StoreContinuation(FlowSource $outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.store(null, null, this);
    }
}
