package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for FlowSource.load, holding two saved objects, the resume result and a label.
 * It re-enters load on the outer source when the coroutine resumes.
 */
public final class LoadContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public final FlowSource this$0;
    public int label;

    public LoadContinuation(FlowSource $outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.load(this);
    }
}
