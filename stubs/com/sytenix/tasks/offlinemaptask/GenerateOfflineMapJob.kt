// Stand-in for the mapping SDK's GenerateOfflineMapJob: takes the feature layers of a web map offline
// into a mobile map package folder. Each layer's features inside the area of interest (and their
// attachments when asked for) go into a geodatabase of the folder, and package.json names them.
package com.sytenix.tasks.offlinemaptask

import com.sytenix.data.ArcGISFeature
import com.sytenix.data.FeatureTable
import com.sytenix.data.Geodatabase
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.data.QueryParameters
import com.sytenix.data.ServiceFeatureTable
import com.sytenix.internal.jni.CoreJob
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.MobileMapPackage
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.tasks.Job
import com.sytenix.tasks.JobImpl
import com.sytenix.tasks.geodatabase.AttachmentSyncDirection
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

public class GenerateOfflineMapJob private constructor(private val work: Work) :
    Job<GenerateOfflineMapResult> by JobImpl(work, { work.result }) {

    internal constructor(
        map: ArcGISMap,
        parameters: GenerateOfflineMapParameters,
        downloadDirectoryPath: String,
        overrides: GenerateOfflineMapParameterOverrides?
    ) : this(Work(map, parameters, File(downloadDirectoryPath), overrides))

    public val downloadDirectoryPath: String get() = work.directory.path

    internal class Work(
        val map: ArcGISMap,
        val parameters: GenerateOfflineMapParameters,
        val directory: File,
        val overrides: GenerateOfflineMapParameterOverrides?
    ) : CoreJob() {
        var result: GenerateOfflineMapResult? = null

        override fun run() = runBlocking {
            map.load().getOrThrow()
            directory.mkdirs()
            val errors = LinkedHashMap<String, Throwable>()
            val layerEntries = mutableListOf<JsonObject>()
            // Only feature layers are taken. Other operational layers and the basemap are left
            // out, because operationalLayers is replaced below. The SDK also exports tiled layers.
            val featureLayers = map.operationalLayers.filterIsInstance<FeatureLayer>()
            featureLayers.forEachIndexed { index, layer ->
                if (isCancelRequested()) throw java.util.concurrent.CancellationException("Job cancelled")
                addMessage("Taking ${layer.name} offline")
                runCatching {
                    layer.load().getOrThrow()
                    val source = layer.featureTable as? ServiceFeatureTable
                        ?: throw IllegalStateException("${layer.name} is not a feature service layer")
                    val serviceUrl = source.uri.trimEnd('/').substringBeforeLast('/')
                    val layerId = source.uri.trimEnd('/').substringAfterLast('/').toLongOrNull() ?: 0
                    val features = source.queryFeatures(QueryParameters().apply {
                        geometry = parameters.areaOfInterest
                        whereClause = listOfNotNull(layer.definitionExpression.ifBlank { null },
                            overrides?.layerWhereClauses?.get(layer.name)).joinToString(" AND ") { "($it)" }
                    }).getOrThrow().toList()
                    val fileName = "data/layer$index.geodatabase"
                    val table = GeodatabaseFeatureTable(null, layerId)
                    table.tableName = source.tableName
                    table.geometryType = source.geometryType
                    table.objectIdField = source.objectIdField
                    table.fields = source.fields
                    table.layerInfo = source.layerInfo
                    features.forEach { f ->
                        val id = (f.attributes[source.objectIdField] as? Number)?.toLong() ?: return@forEach
                        val row = FeatureTable.Row(LinkedHashMap(f.attributes), f.geometry)
                        if (parameters.attachmentSyncDirection != AttachmentSyncDirection.None && f is ArcGISFeature && source.hasAttachments) {
                            f.fetchAttachments().getOrThrow().forEach { a ->
                                row.attachments.add(FeatureTable.StoredAttachment(a.id, a.name, a.contentType, a.fetchData().getOrThrow()))
                            }
                        }
                        table.rows[id] = row
                        if (id >= table.nextObjectId) table.nextObjectId = id + 1
                    }
                    // The geodatabase is written locally and no replica is registered with the
                    // service. The SDK's generated geodatabases are replicas that the service can
                    // sync.
                    Geodatabase.create(File(directory, fileName).path, serviceUrl, listOf(table))
                    layerEntries.add(JsonObject(mapOf(
                        "id" to JsonPrimitive(layer.id), "title" to JsonPrimitive(layer.name),
                        "visibility" to JsonPrimitive(layer.isVisible), "geodatabase" to JsonPrimitive(fileName),
                        "layerId" to JsonPrimitive(layerId)
                    )))
                }.onFailure { e ->
                    errors[layer.name] = e
                    if (!parameters.continueOnErrors) throw e
                }
                setProgress((index + 1) * 90 / featureLayers.size.coerceAtLeast(1))
            }
            val webMap = map.webMapJson ?: JsonObject(emptyMap())
            val offlineMapJson = JsonObject(webMap + mapOf(
                "title" to JsonPrimitive(map.title),
                "operationalLayers" to JsonArray(layerEntries),
                "offline" to JsonObject(mapOf(
                    "areaOfInterest" to (parameters.areaOfInterest?.let { Json.parseToJsonElement(it.toJson()) } ?: JsonPrimitive("")),
                    "minScale" to JsonPrimitive(parameters.minScale), "maxScale" to JsonPrimitive(parameters.maxScale),
                    "itemId" to JsonPrimitive((map.item as? com.sytenix.mapping.PortalItem)?.itemId.orEmpty())
                ))
            ))
            File(directory, MobileMapPackage.PACKAGE_FILE).writeText(JsonObject(mapOf("maps" to JsonArray(listOf(offlineMapJson)))).toString())
            val mmpk = MobileMapPackage(directory.path)
            mmpk.load().getOrThrow()
            result = GenerateOfflineMapResult(mmpk.maps.first(), mmpk, errors)
        }
    }

    public object Factory {
        public fun convertToPublic(value: GenerateOfflineMapJob?): GenerateOfflineMapJob? = value
    }
}
