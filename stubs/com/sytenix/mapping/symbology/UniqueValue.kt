// Stand-in for the mapping SDK's UniqueValue: a symbol for elements whose fields hold given values.
package com.sytenix.mapping.symbology

public class UniqueValue(
    public var description: String = "",
    public var label: String = "",
    public var symbol: Symbol? = null,
    public val values: List<Any?> = emptyList()
) {
    public object Factory {
        public fun convertToPublic(value: UniqueValue?): UniqueValue? = value
    }
}
