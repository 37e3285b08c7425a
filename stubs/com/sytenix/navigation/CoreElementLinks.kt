// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.navigation

import com.sytenix.internal.jni.CoreElement

internal val TrackingStatus.coreElementForTrackingStatus: CoreElement
    get() = CoreElement.fromValue(this)

