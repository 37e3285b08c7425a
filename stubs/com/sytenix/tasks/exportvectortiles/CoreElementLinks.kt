// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.tasks.exportvectortiles

import com.sytenix.internal.jni.CoreElement

internal val ExportVectorTilesParameters.coreElementForExportVectorTilesParameters: CoreElement
    get() = CoreElement.fromValue(this)

internal val ItemResourceCache.coreElementForItemResourceCache: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForExportVectorTilesParameters")
internal fun getCoreElementForExportVectorTilesParameters(value: ExportVectorTilesParameters): CoreElement = value.coreElementForExportVectorTilesParameters

