// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.tasks

import com.sytenix.internal.jni.CoreElement

internal val Job<*>.coreElementForJob: CoreElement
    get() = CoreElement.fromValue(this)

internal val JobMessage.coreElementForJobMessage: CoreElement
    get() = CoreElement.fromValue(this)

