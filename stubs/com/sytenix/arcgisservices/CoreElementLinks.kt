// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.arcgisservices

import com.sytenix.internal.jni.CoreElement

internal val IdInfo.coreElementForIdInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val LevelOfDetail.coreElementForLevelOfDetail: CoreElement
    get() = CoreElement.fromValue(this)

internal val RelationshipInfo.coreElementForRelationshipInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val RenderingRuleInfo.coreElementForRenderingRuleInfo: CoreElement
    get() = CoreElement.fromValue(this)

