// Stand-in for the mapping SDK's native-core Bing Maps layer: its key (or the portal that supplies
// one), style and culture.
package com.sytenix.internal.jni

import com.sytenix.mapping.layers.defaultFullExtent
import com.sytenix.mapping.layers.defaultTileInfo

public class CoreBingMapsLayer private constructor(
    public val portal: CorePortal?,
    public var key: String,
    public val style: CoreBingMapsLayerStyle
) : CoreImageTiledLayer(defaultTileInfo, defaultFullExtent.coreEnvelope) {
    public constructor(portal: CorePortal, style: CoreBingMapsLayerStyle) : this(portal, "", style)
    public constructor(key: String, style: CoreBingMapsLayerStyle) : this(null, key, style)

    public var culture: String = "en-US"
    private var portalCreated: CorePortalCreatedCallbackListener? = null

    public fun setKeyPortalCreatedCallback(listener: CorePortalCreatedCallbackListener?) {
        portalCreated = listener
    }

    public fun clone(): CoreBingMapsLayer = CoreBingMapsLayer(portal, key, style).also { it.culture = culture }
}
