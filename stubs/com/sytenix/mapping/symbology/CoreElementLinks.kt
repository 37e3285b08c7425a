// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.mapping.symbology

import com.sytenix.internal.jni.CoreElement

internal val ClassBreak.coreElementForClassBreak: CoreElement
    get() = CoreElement.fromValue(this)

internal val DictionarySymbolStyleConfiguration.coreElementForDictionarySymbolStyleConfiguration: CoreElement
    get() = CoreElement.fromValue(this)

internal val DistanceSymbolRange.coreElementForDistanceSymbolRange: CoreElement
    get() = CoreElement.fromValue(this)

internal val GeometricEffect.coreElementForGeometricEffect: CoreElement
    get() = CoreElement.fromValue(this)

internal val Symbol.coreElementForSymbol: CoreElement
    get() = CoreElement.fromValue(this)

internal val SymbolLayer.coreElementForSymbolLayer: CoreElement
    get() = CoreElement.fromValue(this)

internal val SymbolStyle.coreElementForSymbolStyle: CoreElement
    get() = CoreElement.fromValue(this)

internal val SymbolStyleSearchParameters.coreElementForSymbolStyleSearchParameters: CoreElement
    get() = CoreElement.fromValue(this)

internal val SymbolStyleSearchResult.coreElementForSymbolStyleSearchResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val UniqueValue.coreElementForUniqueValue: CoreElement
    get() = CoreElement.fromValue(this)

internal val VectorMarkerSymbolElement.coreElementForVectorMarkerSymbolElement: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForDictionarySymbolStyleConfiguration")
internal fun getCoreElementForDictionarySymbolStyleConfiguration(value: DictionarySymbolStyleConfiguration): CoreElement = value.coreElementForDictionarySymbolStyleConfiguration

@JvmName("coreElementFunctionForDistanceSymbolRange")
internal fun getCoreElementForDistanceSymbolRange(value: DistanceSymbolRange): CoreElement = value.coreElementForDistanceSymbolRange

@JvmName("coreElementFunctionForGeometricEffect")
internal fun getCoreElementForGeometricEffect(value: GeometricEffect): CoreElement = value.coreElementForGeometricEffect

