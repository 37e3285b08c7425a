// Stand-in for the mapping SDK's class SimpleFillSymbolStyle.
package com.sytenix.mapping.symbology

public open class SimpleFillSymbolStyle
