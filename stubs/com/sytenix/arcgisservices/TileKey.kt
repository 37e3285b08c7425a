// Stand-in for the mapping SDK's TileKey: a tile by level, row and column.
package com.sytenix.arcgisservices

public data class TileKey(public val level: Int, public val row: Int, public val column: Int)
