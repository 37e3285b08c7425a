/*
 * Stores the saved locals, resume point and delivered result of a suspended syncAll run, along
 * with the worker it belongs to.
 */
package app.workers;

import com.talderix.dravivio.workers.APIWorker;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Suspension state of APIWorker.syncAll.
public final class ContinuationSyncAll extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public List L$1;
    public Collection L$2;
    public Iterator L$3;
    public Collection L$4;
    public int label;
    public Object result;
    public final APIWorker this$0;

    public ContinuationSyncAll(APIWorker worker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters syncAll with null for both ordinary arguments and this continuation, whose
        // label sign bit was just set to mark a resume.
        return this.this$0.syncAll(null, null, this);
    }
}
