// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.geotriggers

import com.sytenix.internal.jni.CoreElement

internal val Geotrigger.coreElementForGeotrigger: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForGeotrigger")
internal fun getCoreElementForGeotrigger(value: Geotrigger): CoreElement = value.coreElementForGeotrigger

