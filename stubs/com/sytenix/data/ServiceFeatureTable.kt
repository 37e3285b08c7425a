// Stand-in for the mapping SDK's ServiceFeatureTable: the features of a feature service layer,
// read with its REST API ({url}?f=json, {url}/query) and edited locally until applyEdits sends the
// adds, updates, deletes and attachments ({url}/applyEdits, {url}/{oid}/addAttachment, ...).
package com.sytenix.data

import com.sytenix.ArcGISEnvironment
import com.sytenix.geometry.GeometryEngine
import com.sytenix.geometry.SpatialReference
import com.sytenix.mapping.ArcGISAuthenticationMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

public class ServiceFeatureTable(public val uri: String) : ArcGISFeatureTable() {
    private val url = uri.trimEnd('/')
    private var serverSpatialReference: JsonObject? = null

    private suspend fun get(path: String, parameters: Map<String, String> = emptyMap(), post: Boolean = false): JsonObject =
        Json.parseToJsonElement(
            ArcGISEnvironment.arcGISHttpClient.fetchJson(url + path, parameters, post, ArcGISAuthenticationMode.Allowed).getOrThrow()
        ).jsonObject

    override suspend fun onLoad() {
        val info = get("")
        tableName = info["name"]?.jsonPrimitive?.content ?: url.substringAfterLast('/')
        geometryType = info["geometryType"]?.jsonPrimitive?.content ?: geometryType
        fields = info["fields"]?.jsonArray.orEmpty().map { Field.fromJson(it.jsonObject) }
        objectIdField = info["objectIdField"]?.jsonPrimitive?.content
            ?: fields.firstOrNull { it.fieldType == FieldType.Oid }?.name ?: objectIdField
        serverSpatialReference = (info["extent"] as? JsonObject)?.get("spatialReference") as? JsonObject
        layerInfo = ArcGISFeatureLayerInfo(
            ArcGISFeatureServiceCapabilities(info["capabilities"]?.jsonPrimitive?.content ?: "Query"),
            info["hasAttachments"]?.jsonPrimitive?.booleanOrNull ?: false,
            info["displayField"]?.jsonPrimitive?.content ?: "",
            info["id"]?.jsonPrimitive?.longOrNull ?: 0
        )
    }

    /** Queries the server and keeps the returned rows that have no local edits. */
    override suspend fun fetchCandidates(parameters: QueryParameters) {
        val request = buildMap {
            put("where", parameters.whereClause.ifBlank { "1=1" })
            put("outFields", "*")
            put("returnGeometry", parameters.returnGeometry.toString())
            if (parameters.objectIds.isNotEmpty()) put("objectIds", parameters.objectIds.joinToString(","))
            // Only the envelope of the query geometry is sent, always with an intersects
            // relationship, whereas the SDK sends the geometry itself with the query's spatial
            // relationship.
            parameters.geometry?.let { g ->
                val env = GeometryEngine.projectOrNull(g.extent, g.spatialReference ?: SpatialReference.wgs84()) ?: g.extent
                put("geometry", env.toJson())
                put("geometryType", "esriGeometryEnvelope")
                put("spatialRel", "esriSpatialRelIntersects")
            }
            if (parameters.maxFeatures > 0) put("resultRecordCount", parameters.maxFeatures.toString())
        }
        val result = get("/query", request)
        val sr = result["spatialReference"] as? JsonObject ?: serverSpatialReference
        result["features"]?.jsonArray.orEmpty().forEach { f ->
            val o = f.jsonObject
            val attributes = EsriJson.attributes(o)
            val id = (attributes.entries.firstOrNull { it.key.equals(objectIdField, true) }?.value as? Number)?.toLong() ?: return@forEach
            if (id !in updatedIds && id !in deletedRows && id !in addedIds) rows[id] = Row(attributes, EsriJson.geometry(o, sr))
            if (id >= nextObjectId) nextObjectId = id + 1
        }
    }

    override suspend fun fetchFullRow(objectId: Long): Row? {
        if (rows[objectId] == null) fetchCandidates(QueryParameters().apply { objectIds.add(objectId) })
        return rows[objectId]
    }

    override suspend fun attachmentsOf(feature: ArcGISFeature): List<Attachment> {
        val id = feature.objectId ?: return emptyList()
        val row = rows[id] ?: return emptyList()
        if (id !in addedIds && row.attachments.none { it.data == null } && hasAttachments) {
            get("/$id/attachments")["attachmentInfos"]?.jsonArray.orEmpty().forEach { a ->
                val o = a.jsonObject
                val aid = o["id"]!!.jsonPrimitive.longOrNull ?: return@forEach
                noteAttachmentId(aid)
                if (row.attachments.none { it.id == aid } && pendingAttachmentDeletes.none { it.second == aid }) {
                    row.attachments.add(StoredAttachment(aid, o["name"]?.jsonPrimitive?.content ?: "", o["contentType"]?.jsonPrimitive?.content ?: "", null))
                }
            }
        }
        return super.attachmentsOf(feature)
    }

    override suspend fun fetchAttachmentData(feature: ArcGISFeature, attachmentId: Long): ByteArray =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            ArcGISEnvironment.arcGISHttpClient.fetchBytesBlocking("$url/${feature.objectId}/attachments/$attachmentId")
        }

    /** Sends the local edits to the service; the table then holds the server's object ids. */
    public suspend fun applyEdits(): Result<List<FeatureEditResult>> = runCatching {
        checkLoaded()
        val idsBefore = addedIds.toList()
        val adds = JsonArray(idsBefore.mapNotNull { id -> rows[id]?.let { EsriJson.feature(it.attributes - objectIdField, it.geometry) } })
        val updates = JsonArray(updatedIds.mapNotNull { id -> rows[id]?.let { EsriJson.feature(it.attributes, it.geometry) } })
        val results = mutableListOf<FeatureEditResult>()
        if (adds.isNotEmpty() || updates.isNotEmpty() || deletedRows.isNotEmpty()) {
            val response = get("/applyEdits", mapOf(
                "adds" to adds.toString(), "updates" to updates.toString(),
                "deletes" to deletedRows.keys.joinToString(",")
            ), post = true)
            fun read(key: String, op: String) = response[key]?.jsonArray.orEmpty().map { r ->
                val o = r.jsonObject
                val ok = o["success"]?.jsonPrimitive?.booleanOrNull ?: false
                FeatureEditResult(o["objectId"]?.jsonPrimitive?.longOrNull ?: -1, o["globalId"]?.jsonPrimitive?.content, op,
                    if (ok) null else IllegalStateException(o["error"]?.toString() ?: "Edit failed"))
            }
            val addResults = read("addResults", "add")
            addResults.zip(idsBefore).forEach { (r, localId) ->
                if (r.error == null && r.objectId != localId) {
                    rows.remove(localId)?.let { row ->
                        row.attributes[objectIdField] = r.objectId
                        rows[r.objectId] = row
                    }
                    pendingAttachmentAdds.replaceAll { if (it.first == localId) r.objectId to it.second else it }
                }
            }
            results += addResults + read("updateResults", "update") + read("deleteResults", "delete")
        }
        // Attachment uploads and deletes add nothing to the returned results and their responses
        // are not read, unlike the SDK, which reports attachment edit results for each feature.
        pendingAttachmentAdds.forEach { (oid, a) ->
            val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("f", "json")
                .addFormDataPart("attachment", a.name, okhttp3.RequestBody.create(a.contentType.toMediaTypeOrNullSafe(), a.data ?: ByteArray(0)))
                .build()
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                ArcGISEnvironment.arcGISHttpClient.okHttpClient.newCall(
                    okhttp3.Request.Builder().url("$url/$oid/addAttachment").post(body).build()
                ).execute().close()
            }
        }
        pendingAttachmentDeletes.groupBy({ it.first }, { it.second }).forEach { (oid, ids) ->
            get("/$oid/deleteAttachments", mapOf("attachmentIds" to ids.joinToString(",")), post = true)
        }
        pendingAttachmentAdds.clear(); pendingAttachmentDeletes.clear()
        // Any failed edit here makes the whole Result a failure, whereas the SDK returns the list
        // and reports each failed edit through that result's error.
        results.firstOrNull { it.error != null }?.let { throw it.error!! }
        clearEditTracking()
        results
    }

    private fun String.toMediaTypeOrNullSafe(): okhttp3.MediaType? =
        runCatching { okhttp3.MediaType.Companion.run { this@toMediaTypeOrNullSafe.toMediaTypeOrNull() } }.getOrNull()

    public object Factory {
        public fun convertToPublic(value: ServiceFeatureTable?): ServiceFeatureTable? = value
    }
}
