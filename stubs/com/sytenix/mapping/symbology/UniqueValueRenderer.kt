// Stand-in for the mapping SDK's class UniqueValueRenderer.
package com.sytenix.mapping.symbology

public open class UniqueValueRenderer {
    public object Factory {
        public fun convertToPublic(element: CoreElement): UniqueValueRenderer? = element.value as UniqueValueRenderer?
    }
}
