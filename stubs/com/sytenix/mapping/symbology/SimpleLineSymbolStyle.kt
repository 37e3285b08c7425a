// Stand-in for the mapping SDK's class SimpleLineSymbolStyle.
package com.sytenix.mapping.symbology

public open class SimpleLineSymbolStyle
