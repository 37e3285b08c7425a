package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for FlowSource.receive that saves the source, resume result and label. It
 * re-enters receive on the outer source when the coroutine machinery resumes it.
 */
public final class ReceiveContinuation extends ContinuationImpl {
    public FlowSource L$0;
    public Object result;
    public final FlowSource this$0;
    public int label;

    public ReceiveContinuation(FlowSource $outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.receive(this);
    }
}
