// Stand-in for the mapping SDK's class KmlSimpleField.
package com.sytenix.mapping.kml

public open class KmlSimpleField {
    public object Factory {
        public fun convertToPublic(value: KmlSimpleField?): KmlSimpleField? = value
    }
}
