// Stand-in for the mapping SDK's SimpleMarkerSymbolStyle.
package com.sytenix.mapping.symbology

public enum class SimpleMarkerSymbolStyle { Circle, Cross, Diamond, Square, Triangle, X }
