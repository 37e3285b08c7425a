// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.mapping.reduction

import com.sytenix.internal.jni.CoreElement

internal val AggregateField.coreElementForAggregateField: CoreElement
    get() = CoreElement.fromValue(this)

internal val AggregateGeoElement.coreElementForAggregateGeoElement: CoreElement
    get() = CoreElement.fromValue(this)

internal val AggregationFeatureReduction.coreElementForAggregationFeatureReduction: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForAggregateField")
internal fun getCoreElementForAggregateField(value: AggregateField): CoreElement = value.coreElementForAggregateField

@JvmName("coreElementFunctionForAggregateGeoElement")
internal fun getCoreElementForAggregateGeoElement(value: AggregateGeoElement): CoreElement = value.coreElementForAggregateGeoElement

@JvmName("coreElementFunctionForAggregationFeatureReduction")
internal fun getCoreElementForAggregationFeatureReduction(value: AggregationFeatureReduction): CoreElement = value.coreElementForAggregationFeatureReduction

