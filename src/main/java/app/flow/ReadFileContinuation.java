package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileInputStream;

/**
 * Suspended state for FlowSource.readFile, keeping the source and an open FileInputStream across
 * the suspension. It re-enters readFile on the outer source when the coroutine resumes.
 */
public final class ReadFileContinuation extends ContinuationImpl {
    public FlowSource L$0;
    public FileInputStream L$1;
    public Object result;
    public final FlowSource this$0;
    public int label;

    public ReadFileContinuation(FlowSource $outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.readFile(this);
    }
}
