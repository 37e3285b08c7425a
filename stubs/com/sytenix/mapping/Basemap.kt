// Stand-in for the mapping SDK's class Basemap.
package com.sytenix.mapping

public open class Basemap
