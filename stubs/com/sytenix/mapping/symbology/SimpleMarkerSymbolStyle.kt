// Stand-in for the mapping SDK's class SimpleMarkerSymbolStyle.
package com.sytenix.mapping.symbology

public open class SimpleMarkerSymbolStyle
