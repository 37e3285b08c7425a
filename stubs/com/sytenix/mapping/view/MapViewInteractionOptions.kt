// Stand-in for the mapping SDK's MapViewInteractionOptions: the map view's gestures, with the magnifier.
package com.sytenix.mapping.view

public class MapViewInteractionOptions(
    public var isMagnifierEnabled: Boolean = false,
    public var allowMagnifierToPan: Boolean = true
) : InteractionOptions()
