// Stand-in for the mapping SDK's BackgroundGrid drawn where the map has no data.
package com.sytenix.mapping.view

import com.sytenix.Color

public class BackgroundGrid(
    public var color: Color = Color.fromRgba(192, 192, 192),
    public var lineColor: Color = Color.fromRgba(255, 255, 255),
    public var lineWidth: Double = 0.1,
    public var gridSize: Double = 20.0
) {
    internal val coreBackgroundGrid: BackgroundGrid get() = this

    internal object Factory {
        fun convertToPublic(value: BackgroundGrid?): BackgroundGrid? = value
    }
}
