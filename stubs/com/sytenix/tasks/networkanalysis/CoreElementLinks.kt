// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.tasks.networkanalysis

import com.sytenix.internal.jni.CoreElement

internal val AttributeParameterValue.coreElementForAttributeParameterValue: CoreElement
    get() = CoreElement.fromValue(this)

internal val ClosestFacilityParameters.coreElementForClosestFacilityParameters: CoreElement
    get() = CoreElement.fromValue(this)

internal val ClosestFacilityResult.coreElementForClosestFacilityResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val ClosestFacilityRoute.coreElementForClosestFacilityRoute: CoreElement
    get() = CoreElement.fromValue(this)

internal val CostAttribute.coreElementForCostAttribute: CoreElement
    get() = CoreElement.fromValue(this)

internal val DirectionEvent.coreElementForDirectionEvent: CoreElement
    get() = CoreElement.fromValue(this)

internal val DirectionManeuver.coreElementForDirectionManeuver: CoreElement
    get() = CoreElement.fromValue(this)

internal val DirectionMessage.coreElementForDirectionMessage: CoreElement
    get() = CoreElement.fromValue(this)

internal val Facility.coreElementForFacility: CoreElement
    get() = CoreElement.fromValue(this)

internal val Incident.coreElementForIncident: CoreElement
    get() = CoreElement.fromValue(this)

internal val PointBarrier.coreElementForPointBarrier: CoreElement
    get() = CoreElement.fromValue(this)

internal val PolygonBarrier.coreElementForPolygonBarrier: CoreElement
    get() = CoreElement.fromValue(this)

internal val PolylineBarrier.coreElementForPolylineBarrier: CoreElement
    get() = CoreElement.fromValue(this)

internal val RestrictionAttribute.coreElementForRestrictionAttribute: CoreElement
    get() = CoreElement.fromValue(this)

internal val Route.coreElementForRoute: CoreElement
    get() = CoreElement.fromValue(this)

internal val RouteParameters.coreElementForRouteParameters: CoreElement
    get() = CoreElement.fromValue(this)

internal val RouteResult.coreElementForRouteResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val ServiceAreaFacility.coreElementForServiceAreaFacility: CoreElement
    get() = CoreElement.fromValue(this)

internal val ServiceAreaParameters.coreElementForServiceAreaParameters: CoreElement
    get() = CoreElement.fromValue(this)

internal val ServiceAreaPolygon.coreElementForServiceAreaPolygon: CoreElement
    get() = CoreElement.fromValue(this)

internal val ServiceAreaPolyline.coreElementForServiceAreaPolyline: CoreElement
    get() = CoreElement.fromValue(this)

internal val ServiceAreaResult.coreElementForServiceAreaResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val Stop.coreElementForStop: CoreElement
    get() = CoreElement.fromValue(this)

internal val TravelMode.coreElementForTravelMode: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForDirectionEvent")
internal fun getCoreElementForDirectionEvent(value: DirectionEvent): CoreElement = value.coreElementForDirectionEvent

@JvmName("coreElementFunctionForDirectionManeuver")
internal fun getCoreElementForDirectionManeuver(value: DirectionManeuver): CoreElement = value.coreElementForDirectionManeuver

@JvmName("coreElementFunctionForDirectionMessage")
internal fun getCoreElementForDirectionMessage(value: DirectionMessage): CoreElement = value.coreElementForDirectionMessage

@JvmName("coreElementFunctionForFacility")
internal fun getCoreElementForFacility(value: Facility): CoreElement = value.coreElementForFacility

