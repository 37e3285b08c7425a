// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.tasks.geoprocessing

import com.sytenix.internal.jni.CoreElement

internal val GeoprocessingParameterInfo.coreElementForGeoprocessingParameterInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val GeoprocessingParameters.coreElementForGeoprocessingParameters: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForGeoprocessingParameterInfo")
internal fun getCoreElementForGeoprocessingParameterInfo(value: GeoprocessingParameterInfo): CoreElement = value.coreElementForGeoprocessingParameterInfo

@JvmName("coreElementFunctionForGeoprocessingParameters")
internal fun getCoreElementForGeoprocessingParameters(value: GeoprocessingParameters): CoreElement = value.coreElementForGeoprocessingParameters

