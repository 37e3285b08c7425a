/*
 * Keeps the locals, resume point and delivered result that saveHarvestAsync needs to continue
 * after it suspends, together with the worker it runs on.
 */
package app.workers;

import com.talderix.dravivio.models.SaveHarvestRecordRequest;
import com.talderix.dravivio.models.SaveHarvestRecordResponse;
import com.talderix.dravivio.workers.APIWorker;

import java.util.Iterator;
import java.util.List;

// Suspension state of APIWorker.saveHarvestAsync.
public final class ContinuationSaveHarvest extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public APIWorker L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public List L$6;
    public Iterator L$7;
    public SaveHarvestRecordResponse L$8;
    public SaveHarvestRecordRequest L$9;
    public int label;
    public Object result;
    public final APIWorker this$0;

    public ContinuationSaveHarvest(APIWorker worker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, the set sign bit marks this object as a resuming
        // continuation, so saveHarvestAsync continues from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveHarvestAsync(this);
    }
}
