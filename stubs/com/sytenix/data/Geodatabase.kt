// Stand-in for the mapping SDK's Geodatabase: a local store of feature tables. The stand-in keeps it
// as one JSON file: {"serviceUrl", "syncId", "tables": [{"name", "layerId", "geometryType",
// "objectIdField", "capabilities", "hasAttachments", "fields", "features", "edits"}]}.
package com.sytenix.data

import com.sytenix.Loadable
import com.sytenix.LoadStatus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

public class Geodatabase(public val path: String) : Loadable {
    private val _loadStatus = MutableStateFlow<LoadStatus>(LoadStatus.NotLoaded)
    override val loadStatus: StateFlow<LoadStatus> = _loadStatus

    public var serviceUrl: String = ""
        internal set
    internal var syncId: String = ""
    public val featureTables: MutableList<GeodatabaseFeatureTable> = mutableListOf()

    private var inTransaction = false
    private var dirty = false

    public val isInTransaction: Boolean get() = inTransaction

    /**
     * Empty in this stub, because the file is read in one step that cannot be stopped; the SDK
     * cancels a pending load.
     */
    override fun cancelLoad() {}

    override suspend fun load(): Result<Unit> = runCatching {
        if (_loadStatus.value == LoadStatus.Loaded) return@runCatching
        withContext(Dispatchers.IO) { read() }
        _loadStatus.value = LoadStatus.Loaded
    }.onFailure { _loadStatus.value = LoadStatus.FailedToLoad(it) }

    override suspend fun retryLoad(): Result<Unit> = load()

    private fun read() {
        val file = File(path)
        if (!file.exists()) throw java.io.FileNotFoundException("No geodatabase at $path")
        val o = Json.parseToJsonElement(file.readText()).jsonObject
        serviceUrl = o["serviceUrl"]?.jsonPrimitive?.content.orEmpty()
        syncId = o["syncId"]?.jsonPrimitive?.content.orEmpty()
        featureTables.clear()
        o["tables"]?.jsonArray.orEmpty().forEach { t ->
            val to = t.jsonObject
            val table = GeodatabaseFeatureTable(this, to["layerId"]?.jsonPrimitive?.longOrNull ?: 0)
            table.tableName = to["name"]!!.jsonPrimitive.content
            table.geometryType = to["geometryType"]?.jsonPrimitive?.content ?: table.geometryType
            table.objectIdField = to["objectIdField"]?.jsonPrimitive?.content ?: table.objectIdField
            table.fields = to["fields"]?.jsonArray.orEmpty().map { Field.fromJson(it.jsonObject) }
            table.layerInfo = ArcGISFeatureLayerInfo(
                ArcGISFeatureServiceCapabilities(to["capabilities"]?.jsonPrimitive?.content ?: "Query,Create,Update,Delete,Editing"),
                to["hasAttachments"]?.jsonPrimitive?.booleanOrNull ?: false, "", table.serviceLayerId)
            to["features"]?.jsonArray.orEmpty().forEach { f ->
                val fo = f.jsonObject
                val attributes = EsriJson.attributes(fo)
                val id = (attributes[table.objectIdField] as? Number)?.toLong() ?: return@forEach
                val row = FeatureTable.Row(attributes, EsriJson.geometry(fo, null))
                fo["attachments"]?.jsonArray.orEmpty().forEach { a ->
                    val ao = a.jsonObject
                    val aid = ao["id"]!!.jsonPrimitive.longOrNull!!
                    table.noteAttachmentId(aid)
                    row.attachments.add(FeatureTable.StoredAttachment(aid, ao["name"]!!.jsonPrimitive.content,
                        ao["contentType"]!!.jsonPrimitive.content,
                        java.util.Base64.getDecoder().decode(ao["data"]!!.jsonPrimitive.content)))
                }
                table.rows[id] = row
                if (id >= table.nextObjectId) table.nextObjectId = id + 1
            }
            (to["edits"] as? JsonObject)?.let { e ->
                e["adds"]?.jsonArray.orEmpty().forEach { table.addedIds.add(it.jsonPrimitive.longOrNull!!) }
                e["updates"]?.jsonArray.orEmpty().forEach { table.updatedIds.add(it.jsonPrimitive.longOrNull!!) }
                e["deletes"]?.jsonArray.orEmpty().forEach { table.deletedRows[it.jsonPrimitive.longOrNull!!] = FeatureTable.Row(LinkedHashMap(), null) }
            }
            featureTables.add(table)
        }
    }

    /** Writes every table to the geodatabase file. */
    internal fun save() {
        val o = JsonObject(mapOf(
            "serviceUrl" to JsonPrimitive(serviceUrl),
            "syncId" to JsonPrimitive(syncId),
            "tables" to JsonArray(featureTables.map { t ->
                JsonObject(mapOf(
                    "name" to JsonPrimitive(t.tableName),
                    "layerId" to JsonPrimitive(t.serviceLayerId),
                    "geometryType" to JsonPrimitive(t.geometryType),
                    "objectIdField" to JsonPrimitive(t.objectIdField),
                    "capabilities" to JsonPrimitive(t.layerInfo?.capabilities?.toString() ?: "query,create,update,delete,editing"),
                    "hasAttachments" to JsonPrimitive(t.hasAttachments),
                    "fields" to JsonArray(t.fields.map { it.toJson() }),
                    "features" to JsonArray(t.rows.values.map { row ->
                        JsonObject(EsriJson.feature(row.attributes, row.geometry) + ("attachments" to JsonArray(row.attachments.map { a ->
                            JsonObject(mapOf("id" to JsonPrimitive(a.id), "name" to JsonPrimitive(a.name),
                                "contentType" to JsonPrimitive(a.contentType),
                                "data" to JsonPrimitive(java.util.Base64.getEncoder().encodeToString(a.data ?: ByteArray(0)))))
                        })))
                    }),
                    "edits" to JsonObject(mapOf(
                        "adds" to JsonArray(t.addedIds.map { JsonPrimitive(it) }),
                        "updates" to JsonArray(t.updatedIds.map { JsonPrimitive(it) }),
                        "deletes" to JsonArray(t.deletedRows.keys.map { JsonPrimitive(it) })
                    ))
                ))
            })
        ))
        File(path).apply { parentFile?.mkdirs() }.writeText(o.toString())
        dirty = false
    }

    internal fun tableChanged() {
        dirty = true
        if (!inTransaction) save()
    }

    public fun getFeatureTable(tableName: String): GeodatabaseFeatureTable? =
        featureTables.firstOrNull { it.tableName.equals(tableName, true) }

    public fun getFeatureTable(serviceLayerId: Long): GeodatabaseFeatureTable? =
        featureTables.firstOrNull { it.serviceLayerId == serviceLayerId }

    public fun hasLocalEdits(): Boolean = featureTables.any { it.hasLocalEdits() }

    public fun beginTransaction(): Result<Unit> = runCatching {
        if (inTransaction) throw IllegalStateException("A transaction is already open")
        inTransaction = true
    }

    public fun commitTransaction(): Result<Unit> = runCatching {
        if (!inTransaction) throw IllegalStateException("No transaction is open")
        inTransaction = false
        if (dirty) save()
    }

    /**
     * This stub undoes the edits by reading the whole file again, which replaces every table in
     * featureTables with a new object, so tables fetched before the rollback are no longer part of
     * this geodatabase; the SDK only discards the edits made since beginTransaction.
     */
    public fun rollbackTransaction(): Result<Unit> = runCatching {
        if (!inTransaction) throw IllegalStateException("No transaction is open")
        inTransaction = false
        dirty = false
        read()
    }

    /**
     * Does nothing in this stub, as the file is opened only while it is read or written; the SDK's
     * close releases the geodatabase.
     */
    public fun close() {}

    public object Factory {
        public fun convertToPublic(value: Geodatabase?): Geodatabase? = value
    }

    internal companion object {
        /** Creates a geodatabase file at [path] from tables made elsewhere (a download). */
        fun create(path: String, serviceUrl: String, tables: List<GeodatabaseFeatureTable>): Geodatabase =
            Geodatabase(path).also { gdb ->
                gdb.serviceUrl = serviceUrl
                gdb.syncId = java.util.UUID.randomUUID().toString()
                gdb.featureTables.addAll(tables)
                gdb.save()
            }
    }
}
