// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.tasks.geodatabase

import com.sytenix.internal.jni.CoreElement

internal val GenerateGeodatabaseParameters.coreElementForGenerateGeodatabaseParameters: CoreElement
    get() = CoreElement.fromValue(this)

internal val GenerateLayerOption.coreElementForGenerateLayerOption: CoreElement
    get() = CoreElement.fromValue(this)

internal val GeodatabaseDeltaInfo.coreElementForGeodatabaseDeltaInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val SyncGeodatabaseParameters.coreElementForSyncGeodatabaseParameters: CoreElement
    get() = CoreElement.fromValue(this)

internal val SyncLayerOption.coreElementForSyncLayerOption: CoreElement
    get() = CoreElement.fromValue(this)

internal val SyncLayerResult.coreElementForSyncLayerResult: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForGenerateGeodatabaseParameters")
internal fun getCoreElementForGenerateGeodatabaseParameters(value: GenerateGeodatabaseParameters): CoreElement = value.coreElementForGenerateGeodatabaseParameters

@JvmName("coreElementFunctionForGenerateLayerOption")
internal fun getCoreElementForGenerateLayerOption(value: GenerateLayerOption): CoreElement = value.coreElementForGenerateLayerOption

@JvmName("coreElementFunctionForGeodatabaseDeltaInfo")
internal fun getCoreElementForGeodatabaseDeltaInfo(value: GeodatabaseDeltaInfo): CoreElement = value.coreElementForGeodatabaseDeltaInfo

