// Stand-in for the mapping SDK's Layer: a loadable layer of a map with a name, visibility, scale
// range and the portal item it came from.
package com.sytenix.mapping.layers

import com.sytenix.Loadable
import com.sytenix.LoadStatus
import com.sytenix.geometry.Envelope
import com.sytenix.internal.jni.CoreElement
import com.sytenix.mapping.GeoElement
import com.sytenix.mapping.Item
import com.sytenix.mapping.popup.Popup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public abstract class Layer internal constructor() : LayerContent, Loadable {
    override var name: String = ""
    override var isVisible: Boolean = true
    override var showInLegend: Boolean = true
    override val canChangeVisibility: Boolean = true
    public var opacity: Float = 1f
    public var minScale: Double = 0.0
    public var maxScale: Double = 0.0
    public var id: String = ""
    public open var item: Item? = null
    public var isPopupEnabled: Boolean = true

    private val _subLayerContents = MutableStateFlow<List<LayerContent>>(emptyList())
    override val subLayerContents: StateFlow<List<LayerContent>> = _subLayerContents

    /** Visible at a scale between minScale (0: no limit) and maxScale (0: no limit). */
    override fun isVisibleAtScale(scale: Double): Boolean =
        (minScale <= 0.0 || scale <= minScale) && (maxScale <= 0.0 || scale >= maxScale)

    override suspend fun fetchLegendInfos(): Result<List<LegendInfo>> = runCatching { load().getOrThrow(); legendInfos() }

    internal open suspend fun legendInfos(): List<LegendInfo> = emptyList()

    /** The geo elements of this layer within [area], at most [max]. */
    internal open suspend fun identifyWithin(area: Envelope, max: Int): List<GeoElement> = emptyList()

    internal open fun popupFor(element: GeoElement): Popup? = null

    /** A copy of this layer that is not in any map. */
    public open fun clone(): Layer = throw UnsupportedOperationException("${javaClass.simpleName} cannot be copied")

    private val _loadStatus = MutableStateFlow<LoadStatus>(LoadStatus.NotLoaded)
    override val loadStatus: StateFlow<LoadStatus> = _loadStatus
    private val loadLock = Mutex()

    protected open suspend fun onLoad() {}

    override suspend fun load(): Result<Unit> = loadLock.withLock {
        when (val s = _loadStatus.value) {
            LoadStatus.Loaded -> Result.success(Unit)
            is LoadStatus.FailedToLoad -> Result.failure(s.error)
            else -> {
                _loadStatus.value = LoadStatus.Loading
                runCatching { onLoad() }
                    .onSuccess { _loadStatus.value = LoadStatus.Loaded }
                    .onFailure { _loadStatus.value = LoadStatus.FailedToLoad(it) }
            }
        }
    }

    override suspend fun retryLoad(): Result<Unit> {
        if (_loadStatus.value is LoadStatus.FailedToLoad) _loadStatus.value = LoadStatus.NotLoaded
        return load()
    }

    /**
     * This stub's cancelLoad does nothing, so a load under way runs on and keeps its status. In
     * the mapping SDK, cancelling a load in progress ends it as failed to load.
     */
    override fun cancelLoad() {}

    public companion object {
        public fun getOrCreate(element: CoreElement): Layer? = element.value as Layer?
    }

    public object Factory {
        public fun convertToPublic(value: Layer?): Layer? = value
    }
}
