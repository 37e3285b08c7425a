// Stand-in for the mapping SDK's InteractionOptions: which gestures move a geo view.
package com.sytenix.mapping.view

public open class InteractionOptions(
    public var isEnabled: Boolean = true,
    public var isPanEnabled: Boolean = true,
    public var isZoomEnabled: Boolean = true,
    public var isRotateEnabled: Boolean = true,
    public var isFlingEnabled: Boolean = true,
    public var zoomFactor: Double = 2.0
)
