// Stand-in for the mapping SDK's ArcGISMap: a basemap and operational layers. A map of a portal item
// is a web map read from {portal}/sharing/rest/content/items/{id}/data; a map of a mobile map package
// reads its layers from the package's geodatabases.
package com.sytenix.mapping

import com.sytenix.ArcGISEnvironment
import com.sytenix.Loadable
import com.sytenix.LoadStatus
import com.sytenix.data.Geodatabase
import com.sytenix.data.ServiceFeatureTable
import com.sytenix.geometry.Geometry
import com.sytenix.mapping.layers.FeatureLayer
import com.sytenix.mapping.layers.Layer
import com.sytenix.mapping.popup.FieldsPopupElement
import com.sytenix.mapping.popup.PopupDefinition
import com.sytenix.mapping.popup.PopupField
import com.sytenix.mapping.popup.TextPopupElement
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

public class ArcGISMap private constructor(
    public val item: Item?,
    private val offlineJson: JsonObject?,
    private val offlineDirectory: File?
) : Loadable {
    public constructor(item: PortalItem) : this(item, null, null)
    public constructor(basemap: Basemap) : this(null, null, null) { _basemap.value = basemap }
    public constructor() : this(null, null, null)

    internal constructor(mapJson: JsonObject, directory: File) : this(null, mapJson, directory)

    public val operationalLayers: MutableList<Layer> = mutableListOf()

    private val _basemap = MutableStateFlow<Basemap?>(null)
    public val basemap: StateFlow<Basemap?> = _basemap

    public var maxScale: Double = 0.0
    public var minScale: Double = 0.0
    public var initialViewpoint: Viewpoint? = null
    public var title: String = ""
        private set

    internal val coreMap: ArcGISMap get() = this

    /** The web map JSON this map was read from. */
    internal var webMapJson: JsonObject? = null
        private set

    public fun setBasemap(basemap: Basemap?) {
        _basemap.value = basemap
    }

    /**
     * A map with neither a portal item nor package JSON starts out Loaded in this stub, so load()
     * returns at once; in the SDK every new map starts NotLoaded.
     */
    private val _loadStatus = MutableStateFlow<LoadStatus>(if (item == null && offlineJson == null) LoadStatus.Loaded else LoadStatus.NotLoaded)
    override val loadStatus: StateFlow<LoadStatus> = _loadStatus

    /**
     * Does nothing in this stub, so a load already under way runs to its end; in the SDK this
     * cancels a pending load.
     */
    override fun cancelLoad() {}

    override suspend fun load(): Result<Unit> = runCatching {
        if (_loadStatus.value == LoadStatus.Loaded) return@runCatching
        _loadStatus.value = LoadStatus.Loading
        val json = offlineJson ?: run {
            val portalItem = item as PortalItem
            portalItem.load().getOrThrow()
            title = portalItem.title
            Json.parseToJsonElement(
                ArcGISEnvironment.arcGISHttpClient.fetchJson(
                    "${portalItem.portal.url}/sharing/rest/content/items/${portalItem.itemId}/data", emptyMap(), false,
                    portalItem.portal.authenticationMode
                ).getOrThrow()
            ).jsonObject
        }
        webMapJson = json
        json["title"]?.jsonPrimitive?.content?.let { if (title.isEmpty()) title = it }
        (json["baseMap"] as? JsonObject)?.let { if (_basemap.value == null) _basemap.value = Basemap.fromJson(it.toString()) }
        (json["initialState"] as? JsonObject)?.get("viewpoint")?.jsonObject?.let { vp ->
            val target = vp["targetGeometry"]?.let { Geometry.fromJsonOrNull(it.toString()) }
            if (target != null) initialViewpoint = Viewpoint(target, vp["scale"]?.jsonPrimitive?.doubleOrNull ?: Double.NaN)
        }
        val geodatabases = HashMap<String, Geodatabase>()
        json["operationalLayers"]?.jsonArray.orEmpty().forEach { entry ->
            val o = entry.jsonObject
            // Only entries that name a geodatabase file in a package map, or a url, become layers
            // here, and each becomes a FeatureLayer; any other entry is dropped, whereas the SDK
            // keeps layers it cannot read as unknown or unsupported layers.
            val layer = when {
                o.containsKey("geodatabase") && offlineDirectory != null -> {
                    val path = File(offlineDirectory, o["geodatabase"]!!.jsonPrimitive.content).path
                    val gdb = geodatabases.getOrPut(path) { Geodatabase(path).also { it.load().getOrThrow() } }
                    val table = o["layerId"]?.jsonPrimitive?.longOrNull?.let { gdb.getFeatureTable(it) }
                        ?: gdb.getFeatureTable(o["tableName"]?.jsonPrimitive?.content.orEmpty())
                        ?: throw IllegalStateException("No table for layer ${o["title"]} in $path")
                    FeatureLayer(table)
                }
                o.containsKey("url") -> FeatureLayer(ServiceFeatureTable(o["url"]!!.jsonPrimitive.content))
                else -> null
            } ?: return@forEach
            layer.name = o["title"]?.jsonPrimitive?.content.orEmpty()
            layer.id = o["id"]?.jsonPrimitive?.content.orEmpty()
            layer.isVisible = o["visibility"]?.jsonPrimitive?.booleanOrNull ?: true
            layer.minScale = o["minScale"]?.jsonPrimitive?.doubleOrNull ?: 0.0
            layer.maxScale = o["maxScale"]?.jsonPrimitive?.doubleOrNull ?: 0.0
            (o["popupInfo"] as? JsonObject)?.let { layer.popupDefinition = popupDefinition(it) }
            operationalLayers.add(layer)
        }
        _loadStatus.value = LoadStatus.Loaded
    }.onFailure { _loadStatus.value = LoadStatus.FailedToLoad(it) }

    override suspend fun retryLoad(): Result<Unit> {
        if (_loadStatus.value is LoadStatus.FailedToLoad) _loadStatus.value = LoadStatus.NotLoaded
        return load()
    }

    private fun popupDefinition(info: JsonObject): PopupDefinition {
        val fields = info["fieldInfos"]?.jsonArray.orEmpty().map {
            val f = it.jsonObject
            PopupField(f["fieldName"]!!.jsonPrimitive.content, f["label"]?.jsonPrimitive?.content ?: f["fieldName"]!!.jsonPrimitive.content,
                f["visible"]?.jsonPrimitive?.booleanOrNull ?: true, f["isEditable"]?.jsonPrimitive?.booleanOrNull ?: false)
        }
        val elements = mutableListOf<com.sytenix.mapping.popup.PopupElement>()
        info["description"]?.jsonPrimitive?.content?.takeIf { it.isNotBlank() }?.let { elements.add(TextPopupElement(it)) }
        elements.add(FieldsPopupElement(fields))
        if (info["showAttachments"]?.jsonPrimitive?.booleanOrNull == true) elements.add(com.sytenix.mapping.popup.AttachmentsPopupElement())
        return PopupDefinition(info["title"]?.jsonPrimitive?.content.orEmpty(), elements)
    }

    public object Factory {
        public fun convertToPublic(value: ArcGISMap?): ArcGISMap? = value
    }
}
