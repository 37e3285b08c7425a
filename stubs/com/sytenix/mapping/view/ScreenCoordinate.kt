// Stand-in for the mapping SDK's ScreenCoordinate: a position on the view, in pixels.
package com.sytenix.mapping.view

public typealias ScreenCoordinate = DoubleXY
