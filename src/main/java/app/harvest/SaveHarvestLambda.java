/*
 * Launches a save of a harvest record when invoked, as a no-argument callback. invoke starts a
 * coroutine on the owning fragment's lifecycle scope using the main dispatcher, so the work is
 * cancelled when that lifecycle ends. The mode chosen at construction picks the block: 0 runs the
 * save, and any other value runs the retry.
 */
package app.harvest;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.talderix.dravivio.models.SaveHarvestRecordRequest;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveHarvestLambda implements Function0 {
    /**
     * Captures everything invoke needs, so the callback can be stored and run later without
     * arguments.
     */
    public SaveHarvestLambda(HarvestReportFragment harvestreportfragment, SaveHarvestRecordRequest saveharvestrecordrequest, boolean flag, int mode) {
        this.mode = mode;
        owner = harvestreportfragment;
        request = saveharvestrecordrequest;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 falls to the default branch. Example: mode 1 launches the block
        // from retrySaveHarvestRecord, and mode 0 launches the one from saveHarvestRecord.
        switch (mode) {
            default:
                {
                    HarvestReportFragment harvestreportfragment = owner;
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(harvestreportfragment);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Runs on the main dispatcher inside the fragment's lifecycle scope, so it is
                    // cancelled when that lifecycle is destroyed; invoke returns Unit.INSTANCE
                    // without waiting.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, SaveHarvestRecordLambdaKt.retrySaveHarvestRecord(harvestreportfragment, request, flag));
                    return Unit.INSTANCE;
                }
            case 0:
                {
                    HarvestReportFragment harvestreportfragment = owner;
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(harvestreportfragment);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, SaveHarvestRecordLambdaKt.saveHarvestRecord(harvestreportfragment, request, flag));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixed at construction; 0 selects the first save and every other value selects the retry.
     */
    public final int mode;
    public final HarvestReportFragment owner;
    public final SaveHarvestRecordRequest request;
    public final boolean flag;
}
