// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.mapping.view

import com.sytenix.internal.jni.CoreElement

internal val AnalysisOverlay.coreElementForAnalysisOverlay: CoreElement
    get() = CoreElement.fromValue(this)

internal val Graphic.coreElementForGraphic: CoreElement
    get() = CoreElement.fromValue(this)

internal val GraphicsOverlay.coreElementForGraphicsOverlay: CoreElement
    get() = CoreElement.fromValue(this)

internal val IdentifyGeometryEditorResult.coreElementForIdentifyGeometryEditorResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val IdentifyGraphicsOverlayResult.coreElementForIdentifyGraphicsOverlayResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val IdentifyLayerResult.coreElementForIdentifyLayerResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val ImageFrame.coreElementForImageFrame: CoreElement
    get() = CoreElement.fromValue(this)

internal val ImageOverlay.coreElementForImageOverlay: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForGraphic")
internal fun getCoreElementForGraphic(value: Graphic): CoreElement = value.coreElementForGraphic

@JvmName("coreElementFunctionForGraphicsOverlay")
internal fun getCoreElementForGraphicsOverlay(value: GraphicsOverlay): CoreElement = value.coreElementForGraphicsOverlay

@JvmName("coreElementFunctionForIdentifyGeometryEditorResult")
internal fun getCoreElementForIdentifyGeometryEditorResult(value: IdentifyGeometryEditorResult): CoreElement = value.coreElementForIdentifyGeometryEditorResult

