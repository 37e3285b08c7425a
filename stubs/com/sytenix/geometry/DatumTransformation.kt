// Stand-in for the mapping SDK's class DatumTransformation.
package com.sytenix.geometry

public open class DatumTransformation {
    public object Factory {
        public fun convertToPublic(value: DatumTransformation?): DatumTransformation? = value
    }
}
