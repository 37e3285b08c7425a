// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.mapping.layers

import com.sytenix.internal.jni.CoreElement

internal val AnnotationSublayer.coreElementForAnnotationSublayer: CoreElement
    get() = CoreElement.fromValue(this)

internal val ArcGISSublayer.coreElementForArcGISSublayer: CoreElement
    get() = CoreElement.fromValue(this)

internal val DisplayFilter.coreElementForDisplayFilter: CoreElement
    get() = CoreElement.fromValue(this)

internal val Layer.coreElementForLayer: CoreElement
    get() = CoreElement.fromValue(this)

internal val LegendInfo.coreElementForLegendInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val MapServiceImageFormat.coreElementForMapServiceImageFormat: CoreElement
    get() = CoreElement.fromValue(this)

internal val OgcFeatureCollectionInfo.coreElementForOgcFeatureCollectionInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val RasterCell.coreElementForRasterCell: CoreElement
    get() = CoreElement.fromValue(this)

internal val ScaleRangeDisplayFilter.coreElementForScaleRangeDisplayFilter: CoreElement
    get() = CoreElement.fromValue(this)

internal val SubtypeSublayer.coreElementForSubtypeSublayer: CoreElement
    get() = CoreElement.fromValue(this)

internal val TileCache.coreElementForTileCache: CoreElement
    get() = CoreElement.fromValue(this)

internal val TileImageFormat.coreElementForTileImageFormat: CoreElement
    get() = CoreElement.fromValue(this)

internal val WfsLayerInfo.coreElementForWfsLayerInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val WmsFeature.coreElementForWmsFeature: CoreElement
    get() = CoreElement.fromValue(this)

internal val WmsLayerInfo.coreElementForWmsLayerInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val WmsSublayer.coreElementForWmsSublayer: CoreElement
    get() = CoreElement.fromValue(this)

internal val WmtsLayerInfo.coreElementForWmtsLayerInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val WmtsTileMatrix.coreElementForWmtsTileMatrix: CoreElement
    get() = CoreElement.fromValue(this)

internal val WmtsTileMatrixSet.coreElementForWmtsTileMatrixSet: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForDisplayFilter")
internal fun getCoreElementForDisplayFilter(value: DisplayFilter): CoreElement = value.coreElementForDisplayFilter

