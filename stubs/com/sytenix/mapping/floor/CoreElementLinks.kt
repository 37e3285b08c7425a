// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.mapping.floor

import com.sytenix.internal.jni.CoreElement

internal val FloorFacility.coreElementForFloorFacility: CoreElement
    get() = CoreElement.fromValue(this)

internal val FloorLevel.coreElementForFloorLevel: CoreElement
    get() = CoreElement.fromValue(this)

internal val FloorSite.coreElementForFloorSite: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForFloorFacility")
internal fun getCoreElementForFloorFacility(value: FloorFacility): CoreElement = value.coreElementForFloorFacility

@JvmName("coreElementFunctionForFloorLevel")
internal fun getCoreElementForFloorLevel(value: FloorLevel): CoreElement = value.coreElementForFloorLevel

@JvmName("coreElementFunctionForFloorSite")
internal fun getCoreElementForFloorSite(value: FloorSite): CoreElement = value.coreElementForFloorSite

