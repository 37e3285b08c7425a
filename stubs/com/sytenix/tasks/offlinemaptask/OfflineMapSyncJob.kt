// Stand-in for the mapping SDK's OfflineMapSyncJob: syncs every geodatabase of an offline map.
package com.sytenix.tasks.offlinemaptask

import com.sytenix.data.Geodatabase
import com.sytenix.internal.jni.CoreJob
import com.sytenix.tasks.Job
import com.sytenix.tasks.JobImpl
import com.sytenix.tasks.geodatabase.AttachmentSyncDirection
import com.sytenix.tasks.geodatabase.GeodatabaseSync

public class OfflineMapSyncJob private constructor(private val work: Work) :
    Job<OfflineMapSyncResult> by JobImpl(work, { work.result }) {

    internal constructor(geodatabases: List<Geodatabase>, parameters: OfflineMapSyncParameters) : this(Work(geodatabases, parameters))

    internal class Work(val geodatabases: List<Geodatabase>, val parameters: OfflineMapSyncParameters) : CoreJob() {
        var result: OfflineMapSyncResult? = null
        override fun run() {
            val layerResults = LinkedHashMap<String, OfflineMapSyncLayerResult>()
            geodatabases.forEachIndexed { i, gdb ->
                GeodatabaseSync.sync(gdb, parameters.syncDirection, AttachmentSyncDirection.Bidirectional) { p ->
                    setProgress((i * 100 + p) / geodatabases.size.coerceAtLeast(1))
                }.forEach { r -> layerResults[r.tableName] = OfflineMapSyncLayerResult(r.editResults, r.error) }
            }
            result = OfflineMapSyncResult(layerResults)
            if (parameters.rollbackOnFailure && result!!.hasErrors) throw IllegalStateException("The sync had errors")
        }
    }

    public object Factory {
        public fun convertToPublic(value: OfflineMapSyncJob?): OfflineMapSyncJob? = value
    }
}
