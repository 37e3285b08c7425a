// Stand-in for the mapping SDK's ExportTileCacheJob: its result is the path of the exported cache.
package com.sytenix.tasks.tilecache

import com.sytenix.internal.jni.CoreExportTileCacheTask
import com.sytenix.tasks.Job
import com.sytenix.tasks.JobImpl

public class ExportTileCacheJob internal constructor(coreJob: CoreExportTileCacheTask.ExportJob) :
    Job<String> by JobImpl(coreJob, { coreJob.path }) {
    internal object Factory {
        fun convertToPublic(core: CoreExportTileCacheTask.ExportJob?): ExportTileCacheJob? = core?.let { ExportTileCacheJob(it) }
    }
}
