// Stand-in for the mapping SDK's IdentifyLayerResult: what was found in one layer at a screen point.
package com.sytenix.mapping.view

import com.sytenix.mapping.GeoElement
import com.sytenix.mapping.layers.LayerContent
import com.sytenix.mapping.popup.Popup

public class IdentifyLayerResult internal constructor(
    public val layerContent: LayerContent,
    public val geoElements: List<GeoElement>,
    public val popups: List<Popup>,
    public val sublayerResults: List<IdentifyLayerResult> = emptyList()
) {
    public object Factory {
        public fun convertToPublic(value: IdentifyLayerResult?): IdentifyLayerResult? = value
    }
}
