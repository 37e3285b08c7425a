// Stand-in for the mapping SDK's class SimpleMarkerSymbol.
package com.sytenix.mapping.symbology

public open class SimpleMarkerSymbol
