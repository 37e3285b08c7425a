// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.raster

import com.sytenix.internal.jni.CoreElement

internal val GeoPackageRaster.coreElementForGeoPackageRaster: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForGeoPackageRaster")
internal fun getCoreElementForGeoPackageRaster(value: GeoPackageRaster): CoreElement = value.coreElementForGeoPackageRaster

