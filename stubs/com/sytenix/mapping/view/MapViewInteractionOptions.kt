// Stand-in for the mapping SDK's MapViewInteractionOptions: which gestures move the map.
package com.sytenix.mapping.view

public class MapViewInteractionOptions(
    public var isEnabled: Boolean = true,
    public var isPanEnabled: Boolean = true,
    public var isZoomEnabled: Boolean = true,
    public var isRotateEnabled: Boolean = true,
    public var isFlingEnabled: Boolean = true,
    public var isMagnifierEnabled: Boolean = false,
    public var allowMagnifierToPan: Boolean = true
)
