// Stand-in for the mapping SDK's LayerContent: anything listed in a legend or table of contents.
package com.sytenix.mapping.layers

import kotlinx.coroutines.flow.StateFlow

public interface LayerContent {
    public val name: String
    public var isVisible: Boolean
    public val showInLegend: Boolean
    public val canChangeVisibility: Boolean
    public val subLayerContents: StateFlow<List<LayerContent>>
    public fun isVisibleAtScale(scale: Double): Boolean
    public suspend fun fetchLegendInfos(): Result<List<LegendInfo>>
}
