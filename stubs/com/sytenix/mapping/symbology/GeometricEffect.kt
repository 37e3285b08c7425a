// Stand-in for the mapping SDK's class GeometricEffect.
package com.sytenix.mapping.symbology

public open class GeometricEffect {
    public object Factory {
        public fun convertToPublic(value: GeometricEffect?): GeometricEffect? = value
    }
}
