// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.utilitynetworks

import com.sytenix.internal.jni.CoreElement

internal val UtilityAssetType.coreElementForUtilityAssetType: CoreElement
    get() = CoreElement.fromValue(this)

internal val UtilityAssociation.coreElementForUtilityAssociation: CoreElement
    get() = CoreElement.fromValue(this)

internal val UtilityAssociationsFilter.coreElementForUtilityAssociationsFilter: CoreElement
    get() = CoreElement.fromValue(this)

internal val UtilityCategory.coreElementForUtilityCategory: CoreElement
    get() = CoreElement.fromValue(this)

internal val UtilityElement.coreElementForUtilityElement: CoreElement
    get() = CoreElement.fromValue(this)

internal val UtilityNetwork.coreElementForUtilityNetwork: CoreElement
    get() = CoreElement.fromValue(this)

internal val UtilityPropagator.coreElementForUtilityPropagator: CoreElement
    get() = CoreElement.fromValue(this)

internal val UtilityTraceFunction.coreElementForUtilityTraceFunction: CoreElement
    get() = CoreElement.fromValue(this)

internal val UtilityTraceFunctionBarrier.coreElementForUtilityTraceFunctionBarrier: CoreElement
    get() = CoreElement.fromValue(this)

internal val UtilityTraceResultType.coreElementForUtilityTraceResultType: CoreElement
    get() = CoreElement.fromValue(this)

