// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.analysis

import com.sytenix.internal.jni.CoreElement

internal val Analysis.coreElementForAnalysis: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForAnalysis")
internal fun getCoreElementForAnalysis(value: Analysis): CoreElement = value.coreElementForAnalysis

