// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.hydrography

import com.sytenix.internal.jni.CoreElement

internal val EncDataset.coreElementForEncDataset: CoreElement
    get() = CoreElement.fromValue(this)

internal val EncFeature.coreElementForEncFeature: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForEncDataset")
internal fun getCoreElementForEncDataset(value: EncDataset): CoreElement = value.coreElementForEncDataset

@JvmName("coreElementFunctionForEncFeature")
internal fun getCoreElementForEncFeature(value: EncFeature): CoreElement = value.coreElementForEncFeature

