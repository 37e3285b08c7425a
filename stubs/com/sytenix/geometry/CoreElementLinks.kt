// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.geometry

import com.sytenix.internal.jni.CoreElement

internal val DatumTransformation.coreElementForDatumTransformation: CoreElement
    get() = CoreElement.fromValue(this)

internal val GeographicTransformationStep.coreElementForGeographicTransformationStep: CoreElement
    get() = CoreElement.fromValue(this)

internal val Geometry.coreElementForGeometry: CoreElement
    get() = CoreElement.fromValue(this)

internal val HorizontalVerticalTransformationStep.coreElementForHorizontalVerticalTransformationStep: CoreElement
    get() = CoreElement.fromValue(this)

internal val SpatialReference.coreElementForSpatialReference: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForGeographicTransformationStep")
internal fun getCoreElementForGeographicTransformationStep(value: GeographicTransformationStep): CoreElement = value.coreElementForGeographicTransformationStep

@JvmName("coreElementFunctionForGeometry")
internal fun getCoreElementForGeometry(value: Geometry): CoreElement = value.coreElementForGeometry

@JvmName("coreElementFunctionForHorizontalVerticalTransformationStep")
internal fun getCoreElementForHorizontalVerticalTransformationStep(value: HorizontalVerticalTransformationStep): CoreElement = value.coreElementForHorizontalVerticalTransformationStep

