// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.location

import com.sytenix.internal.jni.CoreElement

internal val BeaconInfo.coreElementForBeaconInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val Location.coreElementForLocation: CoreElement
    get() = CoreElement.fromValue(this)

internal val NmeaSatelliteInfo.coreElementForNmeaSatelliteInfo: CoreElement
    get() = CoreElement.fromValue(this)

internal val WifiReading.coreElementForWifiReading: CoreElement
    get() = CoreElement.fromValue(this)

