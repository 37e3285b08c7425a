// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.mapping

import com.sytenix.internal.jni.CoreElement

internal val ArcGISMap.coreElementForArcGISMap: CoreElement
    get() = CoreElement.fromValue(this)

internal val ArcGISScene.coreElementForArcGISScene: CoreElement
    get() = CoreElement.fromValue(this)

internal val BasemapStyleInfo.coreElementForBasemapStyleInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val BasemapStyleLanguageInfo.coreElementForBasemapStyleLanguageInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val BasemapStyleLanguageStrategy.coreElementForBasemapStyleLanguageStrategy: CoreElement
    get() = CoreElement.fromValue(this)

internal val Bookmark.coreElementForBookmark: CoreElement
    get() = CoreElement.fromValue(this)

internal val ClientResponse.coreElementForClientResponse: CoreElement
    get() = CoreElement.fromValue(this)

internal val ElevationSource.coreElementForElevationSource: CoreElement
    get() = CoreElement.fromValue(this)

internal val PortalItem.coreElementForPortalItem: CoreElement
    get() = CoreElement.fromValue(corePortalItem, com.sytenix.internal.jni.CoreElementType.PORTAL_ITEM)

internal val RequestAttachment.coreElementForRequestAttachment: CoreElement
    get() = CoreElement.fromValue(this)

internal val Worldview.coreElementForWorldview: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForElevationSource")
internal fun getCoreElementForElevationSource(value: ElevationSource): CoreElement = value.coreElementForElevationSource

