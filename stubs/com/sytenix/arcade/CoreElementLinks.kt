// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.arcade

import com.sytenix.internal.jni.CoreElement

internal val ArcadeEvaluationResult.coreElementForArcadeEvaluationResult: CoreElement
    get() = CoreElement.fromValue(this)

