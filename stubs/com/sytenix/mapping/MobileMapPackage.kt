// Stand-in for the mapping SDK's MobileMapPackage: maps taken offline. The stand-in's package is a
// folder holding "package.json" ({"maps": [web map JSON whose layers name a "geodatabase" file of the
// folder and a "layerId"]}) and the geodatabase files.
package com.sytenix.mapping

import com.sytenix.Loadable
import com.sytenix.LoadStatus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

public class MobileMapPackage(public val path: String) : Loadable {
    public var maps: List<ArcGISMap> = emptyList()
        private set

    private val _loadStatus = MutableStateFlow<LoadStatus>(LoadStatus.NotLoaded)
    override val loadStatus: StateFlow<LoadStatus> = _loadStatus

    override fun cancelLoad() {}

    override suspend fun load(): Result<Unit> = runCatching {
        if (_loadStatus.value == LoadStatus.Loaded) return@runCatching
        val folder = File(path)
        val manifest = File(folder, PACKAGE_FILE)
        if (!manifest.exists()) throw java.io.FileNotFoundException("No mobile map package at $path")
        val json = withContext(Dispatchers.IO) { Json.parseToJsonElement(manifest.readText()).jsonObject }
        maps = json["maps"]?.jsonArray.orEmpty().map { ArcGISMap(it.jsonObject, folder) }
        maps.forEach { it.load().getOrThrow() }
        _loadStatus.value = LoadStatus.Loaded
    }.onFailure { _loadStatus.value = LoadStatus.FailedToLoad(it) }

    override suspend fun retryLoad(): Result<Unit> {
        if (_loadStatus.value is LoadStatus.FailedToLoad) _loadStatus.value = LoadStatus.NotLoaded
        return load()
    }

    public fun close() {}

    internal companion object {
        const val PACKAGE_FILE = "package.json"
    }
}
