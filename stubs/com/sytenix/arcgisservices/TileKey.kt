// Stand-in for the mapping SDK's class TileKey.
package com.sytenix.arcgisservices

public open class TileKey
