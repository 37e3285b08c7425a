// Stand-in for the mapping SDK's class KmlSchemaData.
package com.sytenix.mapping.kml

public open class KmlSchemaData {
    public object Factory {
        public fun convertToPublic(value: KmlSchemaData?): KmlSchemaData? = value
    }
}
