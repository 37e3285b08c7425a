// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.realtime

import com.sytenix.internal.jni.CoreElement

internal val DynamicEntity.coreElementForDynamicEntity: CoreElement
    get() = CoreElement.fromValue(this)

internal val DynamicEntityObservation.coreElementForDynamicEntityObservation: CoreElement
    get() = CoreElement.fromValue(this)

internal val DynamicEntityQueryResult.coreElementForDynamicEntityQueryResult: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForDynamicEntity")
internal fun getCoreElementForDynamicEntity(value: DynamicEntity): CoreElement = value.coreElementForDynamicEntity

@JvmName("coreElementFunctionForDynamicEntityObservation")
internal fun getCoreElementForDynamicEntityObservation(value: DynamicEntityObservation): CoreElement = value.coreElementForDynamicEntityObservation

@JvmName("coreElementFunctionForDynamicEntityQueryResult")
internal fun getCoreElementForDynamicEntityQueryResult(value: DynamicEntityQueryResult): CoreElement = value.coreElementForDynamicEntityQueryResult

