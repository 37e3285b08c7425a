// Stand-in for the mapping SDK's geodatabase synchronisation with its feature service: local adds,
// updates, deletes and attachments are sent with the layers' applyEdits/addAttachment endpoints,
// then the layers' features inside the geodatabase's extent are read back and replace the local rows.
package com.sytenix.tasks.geodatabase

import com.sytenix.ArcGISEnvironment
import com.sytenix.data.EditResult
import com.sytenix.data.EsriJson
import com.sytenix.data.FeatureTable
import com.sytenix.data.Geodatabase
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.mapping.ArcGISAuthenticationMode
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

internal object GeodatabaseSync {
    private fun call(url: String, parameters: Map<String, String>, post: Boolean): JsonObject = runBlocking {
        Json.parseToJsonElement(
            ArcGISEnvironment.arcGISHttpClient.fetchJson(url, parameters, post, ArcGISAuthenticationMode.Allowed).getOrThrow()
        ).jsonObject
    }

    /** Syncs every table of [geodatabase]; [progress] gets 0-100. */
    fun sync(
        geodatabase: Geodatabase,
        direction: SyncDirection,
        attachments: AttachmentSyncDirection,
        progress: (Int) -> Unit
    ): List<SyncLayerResult> {
        val serviceUrl = geodatabase.serviceUrl.trimEnd('/')
        if (serviceUrl.isEmpty()) throw IllegalStateException("The geodatabase at ${geodatabase.path} has no feature service")
        val tables = geodatabase.featureTables
        val results = tables.mapIndexed { i, table ->
            val layerUrl = "$serviceUrl/${table.serviceLayerId}"
            val result = runCatching {
                val edits = if (direction == SyncDirection.Upload || direction == SyncDirection.Bidirectional) upload(table, layerUrl, attachments) else emptyList()
                if (direction == SyncDirection.Download || direction == SyncDirection.Bidirectional) download(table, layerUrl)
                edits
            }
            progress((i + 1) * 100 / tables.size.coerceAtLeast(1))
            SyncLayerResult(table.serviceLayerId, table.tableName, result.getOrDefault(emptyList()), result.exceptionOrNull())
        }
        geodatabase.save()
        return results
    }

    private fun upload(table: GeodatabaseFeatureTable, layerUrl: String, attachments: AttachmentSyncDirection): List<EditResult> {
        val added = table.addedIds.toList()
        val adds = JsonArray(added.mapNotNull { id -> table.rows[id]?.let { EsriJson.feature(it.attributes - table.objectIdField, it.geometry) } })
        val updates = JsonArray(table.updatedIds.mapNotNull { id -> table.rows[id]?.let { EsriJson.feature(it.attributes, it.geometry) } })
        val results = mutableListOf<EditResult>()
        if (adds.isNotEmpty() || updates.isNotEmpty() || table.deletedRows.isNotEmpty()) {
            val response = call("$layerUrl/applyEdits", mapOf(
                "adds" to adds.toString(), "updates" to updates.toString(), "deletes" to table.deletedRows.keys.joinToString(",")
            ), post = true)
            fun read(key: String, op: String) = response[key]?.jsonArray.orEmpty().map { r ->
                val o = r.jsonObject
                val ok = o["success"]?.jsonPrimitive?.booleanOrNull ?: false
                EditResult(o["objectId"]?.jsonPrimitive?.longOrNull ?: -1, o["globalId"]?.jsonPrimitive?.content, op,
                    if (ok) null else IllegalStateException(o["error"]?.toString() ?: "Edit failed"))
            }
            val addResults = read("addResults", "add")
            results += addResults + read("updateResults", "update") + read("deleteResults", "delete")
            results.firstOrNull { it.error != null }?.let { throw it.error!! }
            addResults.zip(added).forEach { (r, localId) ->
                table.pendingAttachmentAdds.replaceAll { if (it.first == localId) r.objectId to it.second else it }
            }
        }
        if (attachments != AttachmentSyncDirection.None) {
            table.pendingAttachmentAdds.forEach { (oid, a) ->
                val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                    .addFormDataPart("f", "json")
                    .addFormDataPart("attachment", a.name, okhttp3.RequestBody.create(null, a.data ?: ByteArray(0)))
                    .build()
                ArcGISEnvironment.arcGISHttpClient.okHttpClient.newCall(
                    okhttp3.Request.Builder().url("$layerUrl/$oid/addAttachment").post(body).build()
                ).execute().close()
            }
            table.pendingAttachmentDeletes.groupBy({ it.first }, { it.second }).forEach { (oid, ids) ->
                call("$layerUrl/$oid/deleteAttachments", mapOf("attachmentIds" to ids.joinToString(",")), post = true)
            }
            table.pendingAttachmentAdds.clear()
            table.pendingAttachmentDeletes.clear()
        }
        table.clearEditTracking()
        return results
    }

    private fun download(table: FeatureTable, layerUrl: String) {
        // The query uses "1=1" with no geometry, so every feature of the layer is read back, and
        // all local rows are cleared first. The SDK works differently: it syncs through the
        // service's replica and applies only the changes since the last sync.
        val response = call("$layerUrl/query", mapOf("where" to "1=1", "outFields" to "*", "returnGeometry" to "true"), post = false)
        val sr = response["spatialReference"] as? JsonObject
        table.rows.clear()
        response["features"]?.jsonArray.orEmpty().forEach { f ->
            val o = f.jsonObject
            val attributes = EsriJson.attributes(o)
            val id = (attributes.entries.firstOrNull { it.key.equals(table.objectIdField, true) }?.value as? Number)?.toLong() ?: return@forEach
            table.rows[id] = FeatureTable.Row(attributes, EsriJson.geometry(o, sr))
            if (id >= table.nextObjectId) table.nextObjectId = id + 1
        }
    }
}
