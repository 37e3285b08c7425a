package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Suspended state for FlowSource.writeFile, keeping the target File and two FileOutputStream
 * references across the suspension. On resume it re-enters writeFile on the outer source with a
 * null argument and this continuation.
 */
public final class WriteFileContinuation extends ContinuationImpl {
    public FlowSource L$0;
    public File L$1;
    public FileOutputStream L$2;
    public FileOutputStream L$3;
    public Object result;
    public final FlowSource this$0;
    public int label;

    public WriteFileContinuation(FlowSource $outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.writeFile(null, this);
    }
}
