// Stand-in for the mapping SDK's class DictionarySymbolStyle.
package com.sytenix.mapping.symbology

public open class DictionarySymbolStyle
