// Stand-in for the mapping SDK's Basemap: the background layers of a map, from a portal item (a web
// map whose base layers are used) or from basemap JSON ({"title", "baseMapLayers": [...]}).
package com.sytenix.mapping

import com.sytenix.Loadable
import com.sytenix.LoadStatus
import com.sytenix.ArcGISEnvironment
import com.sytenix.mapping.layers.Layer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

public class Basemap private constructor(public val item: PortalItem?, private var json: JsonObject?) : Loadable {
    public constructor(item: PortalItem) : this(item, null)
    public constructor() : this(null, JsonObject(mapOf("title" to JsonPrimitive(""), "baseMapLayers" to JsonArray(emptyList()))))

    public var name: String = json?.get("title")?.jsonPrimitive?.content.orEmpty()
        private set

    /** The URLs of the base layers (tiled or vector services). */
    public var baseLayerUrls: List<String> = layerUrls(json)
        private set

    public val baseLayers: MutableList<Layer> = mutableListOf()

    private val _loadStatus = MutableStateFlow<LoadStatus>(if (item == null) LoadStatus.Loaded else LoadStatus.NotLoaded)
    override val loadStatus: StateFlow<LoadStatus> = _loadStatus

    /**
     * Does nothing in this stub, so a load under way runs on to its end, unlike the SDK's
     * Loadable, whose cancelLoad stops a pending load.
     */
    override fun cancelLoad() {}

    override suspend fun load(): Result<Unit> = runCatching {
        if (_loadStatus.value == LoadStatus.Loaded) return@runCatching
        val portalItem = item!!
        portalItem.load().getOrThrow()
        val data = ArcGISEnvironment.arcGISHttpClient.fetchJson(
            "${portalItem.portal.url}/sharing/rest/content/items/${portalItem.itemId}/data", emptyMap(), false,
            portalItem.portal.authenticationMode
        ).getOrThrow()
        val map = Json.parseToJsonElement(data).jsonObject
        json = map["baseMap"]?.jsonObject ?: map
        name = portalItem.title.ifEmpty { json?.get("title")?.jsonPrimitive?.content.orEmpty() }
        baseLayerUrls = layerUrls(json)
        _loadStatus.value = LoadStatus.Loaded
    }.onFailure { _loadStatus.value = LoadStatus.FailedToLoad(it) }

    override suspend fun retryLoad(): Result<Unit> {
        if (_loadStatus.value is LoadStatus.FailedToLoad) _loadStatus.value = LoadStatus.NotLoaded
        return load()
    }

    internal fun toJson(): String = (json ?: JsonObject(mapOf("title" to JsonPrimitive(name)))).toString()

    internal companion object {
        fun fromJson(text: String): Basemap = Basemap(null, Json.parseToJsonElement(text).jsonObject)

        private fun layerUrls(json: JsonObject?): List<String> =
            json?.get("baseMapLayers")?.jsonArray.orEmpty().mapNotNull { (it as? JsonObject)?.get("url")?.jsonPrimitive?.content }
    }
}
