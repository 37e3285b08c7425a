/*
 * Computes one value for its APIWorker on each invoke, chosen by kind: 0 returns the online config
 * from the data manager, 1 a SyncState initialized from that manager, and other kinds read the
 * worker's input data. Nothing is cached, so every call reads the worker again.
 */
package app.workers;

import com.talderix.dravivio.models.RefreshTrigger;
import com.talderix.dravivio.models.SyncCategory;
import com.talderix.dravivio.models.SyncState;
import com.talderix.dravivio.workers.APIWorker;

import kotlin.jvm.functions.Function0;

// Computes one of the worker's values; kind selects which.
public final class APIWorkerCallable implements Function0 {
    public final int kind;
    public final APIWorker worker;

    public APIWorkerCallable(APIWorker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        APIWorker worker = this.worker;
        switch (this.kind) {
            case 0:
                return worker.getDataManager().getConfigFromOnline().getConfig();
            case 1:
                return SyncState.Companion.initialize(worker.getDataManager());
            case 2:
                return worker.getInputData().getIntArray("CUSTOMER_ID_PARAM");
            case 3: {
                String moduleId = worker.getInputData().getString("MODULE_ID_PARAM");
                // An absent module id returns null instead of calling
                // SyncCategory.Companion.getValue.
                return moduleId != null ? SyncCategory.Companion.getValue(moduleId) : null;
            }
            case 4:
                return worker.getInputData().getIntArray("FORM_IDS");
            case 5: {
                Object banner = worker.getInputData().getKeyValueMap().get("SYNC_BANNER_PARAM");
                // Reads the raw map so that a missing key and a non-Boolean value both default to
                // true.
                return banner instanceof Boolean ? ((Boolean) banner).booleanValue() : true;
            }
            case 6: {
                String syncType = worker.getInputData().getString("SYNC_TYPE_PARAM");
                // An absent sync type gives null rather than passing null to valueOf.
                return syncType != null ? RefreshTrigger.valueOf(syncType) : null;
            }
            // Every kind outside 0 to 6 lands here; a stored value that is not a String[] gives
            // null.
            default: {
                Object v = worker.getInputData().getKeyValueMap().get("REPORT_NAME_PARAM");
                if (v instanceof String[]) {
                    return (String[]) v;
                }
                return null;
            }
        }
    }
}
