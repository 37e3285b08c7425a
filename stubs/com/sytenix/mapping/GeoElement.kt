// Stand-in for the mapping SDK's class GeoElement.
package com.sytenix.mapping

public open class GeoElement
