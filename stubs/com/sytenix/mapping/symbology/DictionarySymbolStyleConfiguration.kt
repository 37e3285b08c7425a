// Stand-in for the mapping SDK's class DictionarySymbolStyleConfiguration.
package com.sytenix.mapping.symbology

public open class DictionarySymbolStyleConfiguration {
    public object Factory {
        public fun convertToPublic(value: DictionarySymbolStyleConfiguration?): DictionarySymbolStyleConfiguration? = value
    }
}
