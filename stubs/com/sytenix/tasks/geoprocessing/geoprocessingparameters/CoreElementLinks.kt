// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.tasks.geoprocessing.geoprocessingparameters

import com.sytenix.internal.jni.CoreElement

internal val GeoprocessingFeatureSet.coreElementForGeoprocessingFeatureSet: CoreElement
    get() = CoreElement.fromValue(this)

internal val GeoprocessingParameter.coreElementForGeoprocessingParameter: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForGeoprocessingFeatureSet")
internal fun getCoreElementForGeoprocessingFeatureSet(value: GeoprocessingFeatureSet): CoreElement = value.coreElementForGeoprocessingFeatureSet

@JvmName("coreElementFunctionForGeoprocessingParameter")
internal fun getCoreElementForGeoprocessingParameter(value: GeoprocessingParameter): CoreElement = value.coreElementForGeoprocessingParameter

