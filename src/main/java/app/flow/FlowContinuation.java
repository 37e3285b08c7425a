package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Suspended state for FlowSource.drain: six saved slots, among them an Initializer and an
 * Iterator, plus the resume result and label. Resuming stores the result and re-enters drain on
 * the outer FlowSource with this continuation.
 */
public final class FlowContinuation extends ContinuationImpl {
    public FlowSource L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public Initializer L$4;
    public Iterator L$5;
    public Object result;
    public final FlowSource this$0;
    public int label;

    public FlowContinuation(FlowSource $outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.drain(this);
    }
}
