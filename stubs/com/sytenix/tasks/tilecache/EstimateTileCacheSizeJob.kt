// Stand-in for the mapping SDK's EstimateTileCacheSizeJob.
package com.sytenix.tasks.tilecache

import com.sytenix.internal.jni.CoreExportTileCacheTask
import com.sytenix.tasks.Job
import com.sytenix.tasks.JobImpl

public class EstimateTileCacheSizeJob internal constructor(coreJob: CoreExportTileCacheTask.EstimateJob) :
    Job<EstimateTileCacheSizeResult> by JobImpl(coreJob, { coreJob.result }) {
    internal object Factory {
        fun convertToPublic(core: CoreExportTileCacheTask.EstimateJob?): EstimateTileCacheSizeJob? = core?.let { EstimateTileCacheSizeJob(it) }
    }
}
