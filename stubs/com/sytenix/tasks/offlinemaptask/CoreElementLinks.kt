// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.tasks.offlinemaptask

import com.sytenix.internal.jni.CoreElement

internal val DownloadPreplannedOfflineMapParameters.coreElementForDownloadPreplannedOfflineMapParameters: CoreElement
    get() = CoreElement.fromValue(this)

internal val GenerateOfflineMapParameterOverrides.coreElementForGenerateOfflineMapParameterOverrides: CoreElement
    get() = CoreElement.fromValue(this)

internal val GenerateOfflineMapParameters.coreElementForGenerateOfflineMapParameters: CoreElement
    get() = CoreElement.fromValue(this)

internal val OfflineCapability.coreElementForOfflineCapability: CoreElement
    get() = CoreElement.fromValue(this)

internal val OfflineMapCapabilities.coreElementForOfflineMapCapabilities: CoreElement
    get() = CoreElement.fromValue(this)

internal val OfflineMapParametersKey.coreElementForOfflineMapParametersKey: CoreElement
    get() = CoreElement.fromValue(this)

internal val OfflineMapSyncLayerResult.coreElementForOfflineMapSyncLayerResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val OfflineMapSyncParameters.coreElementForOfflineMapSyncParameters: CoreElement
    get() = CoreElement.fromValue(this)

internal val OfflineMapUpdatesInfo.coreElementForOfflineMapUpdatesInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val PreplannedMapArea.coreElementForPreplannedMapArea: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForDownloadPreplannedOfflineMapParameters")
internal fun getCoreElementForDownloadPreplannedOfflineMapParameters(value: DownloadPreplannedOfflineMapParameters): CoreElement = value.coreElementForDownloadPreplannedOfflineMapParameters

@JvmName("coreElementFunctionForGenerateOfflineMapParameterOverrides")
internal fun getCoreElementForGenerateOfflineMapParameterOverrides(value: GenerateOfflineMapParameterOverrides): CoreElement = value.coreElementForGenerateOfflineMapParameterOverrides

@JvmName("coreElementFunctionForGenerateOfflineMapParameters")
internal fun getCoreElementForGenerateOfflineMapParameters(value: GenerateOfflineMapParameters): CoreElement = value.coreElementForGenerateOfflineMapParameters

