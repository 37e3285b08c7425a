// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.tasks.tilecache

import com.sytenix.internal.jni.CoreElement

internal val EstimateTileCacheSizeResult.coreElementForEstimateTileCacheSizeResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val ExportTileCacheParameters.coreElementForExportTileCacheParameters: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForEstimateTileCacheSizeResult")
internal fun getCoreElementForEstimateTileCacheSizeResult(value: EstimateTileCacheSizeResult): CoreElement = value.coreElementForEstimateTileCacheSizeResult

@JvmName("coreElementFunctionForExportTileCacheParameters")
internal fun getCoreElementForExportTileCacheParameters(value: ExportTileCacheParameters): CoreElement = value.coreElementForExportTileCacheParameters

