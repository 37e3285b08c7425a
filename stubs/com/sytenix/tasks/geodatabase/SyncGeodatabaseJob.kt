// Stand-in for the mapping SDK's SyncGeodatabaseJob: syncs a geodatabase with its feature service.
package com.sytenix.tasks.geodatabase

import com.sytenix.data.Geodatabase
import com.sytenix.internal.jni.CoreJob
import com.sytenix.tasks.Job
import com.sytenix.tasks.JobImpl

public class SyncGeodatabaseJob private constructor(private val work: Work) :
    Job<List<SyncLayerResult>> by JobImpl(work, { work.results }) {

    internal constructor(parameters: SyncGeodatabaseParameters, geodatabase: Geodatabase) : this(Work(parameters, geodatabase))

    public val geodatabase: Geodatabase get() = work.geodatabase

    internal class Work(val parameters: SyncGeodatabaseParameters, val geodatabase: Geodatabase) : CoreJob() {
        var results: List<SyncLayerResult>? = null
        override fun run() {
            results = GeodatabaseSync.sync(geodatabase, parameters.geodatabaseSyncDirection, parameters.attachmentSyncDirection) { setProgress(it) }
            // When shouldRollbackOnFailure is set, the first layer error fails the job. Uploads
            // already made and rows already saved stay in place, whereas the SDK rolls the whole
            // sync back.
            results!!.firstOrNull { it.error != null }?.let { if (parameters.shouldRollbackOnFailure) throw it.error!! }
        }
    }

    public object Factory {
        public fun convertToPublic(value: SyncGeodatabaseJob?): SyncGeodatabaseJob? = value
    }
}
