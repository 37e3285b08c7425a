// Stand-in for the mapping SDK's FeatureLayer: shows the features of a feature table, filtered by a
// definition expression and drawn by a renderer, with a pop-up definition for identify.
package com.sytenix.mapping.layers

import com.sytenix.data.ArcGISFeatureTable
import com.sytenix.data.FeatureTable
import com.sytenix.data.ServiceFeatureTable
import com.sytenix.geometry.Envelope
import com.sytenix.mapping.GeoElement
import com.sytenix.mapping.PortalItem
import com.sytenix.mapping.popup.Popup
import com.sytenix.mapping.popup.PopupDefinition
import com.sytenix.mapping.symbology.Renderer
import com.sytenix.mapping.symbology.SimpleMarkerSymbol
import com.sytenix.mapping.symbology.SimpleRenderer

public class FeatureLayer private constructor(table: FeatureTable?, unused: Unit) : Layer() {
    public constructor(featureTable: FeatureTable) : this(featureTable, Unit)

    public var featureTable: FeatureTable? = table
        private set

    init {
        table?.layer = this
    }

    public var definitionExpression: String = ""
    public var renderer: Renderer? = null
    public var popupDefinition: PopupDefinition? = null

    private var portalItem: PortalItem? = null
    private var layerId: Long? = null

    override suspend fun onLoad() {
        portalItem?.let { item ->
            item.load().getOrThrow()
            val url = item.serviceUrl.ifEmpty { item.url }.trimEnd('/')
            val tableUrl = if (url.substringAfterLast('/').toLongOrNull() != null) url else "$url/${layerId ?: 0}"
            featureTable = ServiceFeatureTable(tableUrl).also { it.layer = this }
            if (name.isEmpty()) name = item.title
        }
        val table = featureTable ?: throw IllegalStateException("The layer has no feature table")
        table.load().getOrThrow()
        if (name.isEmpty()) name = table.displayName
        // Fills in a plain marker renderer and a pop-up definition built from the table when none
        // was set; the SDK takes them from the service's layer definition instead.
        if (renderer == null) renderer = SimpleRenderer(SimpleMarkerSymbol(), name)
        if (popupDefinition == null) popupDefinition = PopupDefinition.forTable(table)
    }

    override suspend fun legendInfos(): List<LegendInfo> = renderer?.legendInfos().orEmpty()

    override suspend fun identifyWithin(area: Envelope, max: Int): List<GeoElement> {
        if (!isVisible) return emptyList()
        load().getOrThrow()
        return featureTable!!.featuresWithin(area, max, definitionExpression)
    }

    override fun popupFor(element: GeoElement): Popup? = popupDefinition?.let { Popup(element, it) }

    public companion object {
        /** A layer of the feature service of [item] (its layer [layerId], else its first). */
        public fun createWithItem(item: PortalItem, layerId: Long? = null): FeatureLayer =
            FeatureLayer(null, Unit).also {
                it.portalItem = item
                it.layerId = layerId
                it.item = item
            }
    }
}
