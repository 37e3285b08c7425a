// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.tasks.geocode

import com.sytenix.internal.jni.CoreElement

internal val GeocodeResult.coreElementForGeocodeResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val LocatorAttribute.coreElementForLocatorAttribute: CoreElement
    get() = CoreElement.fromValue(this)

internal val SuggestResult.coreElementForSuggestResult: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForGeocodeResult")
internal fun getCoreElementForGeocodeResult(value: GeocodeResult): CoreElement = value.coreElementForGeocodeResult

