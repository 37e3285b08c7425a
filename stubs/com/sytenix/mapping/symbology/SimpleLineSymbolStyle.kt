// Stand-in for the mapping SDK's SimpleLineSymbolStyle.
package com.sytenix.mapping.symbology

public enum class SimpleLineSymbolStyle { Dash, DashDot, DashDotDot, Dot, LongDash, LongDashDot, Null, ShortDash, ShortDashDot, ShortDashDotDot, ShortDot, Solid }
