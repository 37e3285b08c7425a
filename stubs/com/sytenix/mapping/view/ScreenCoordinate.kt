// Stand-in for the mapping SDK's class ScreenCoordinate.
package com.sytenix.mapping.view

public open class ScreenCoordinate
