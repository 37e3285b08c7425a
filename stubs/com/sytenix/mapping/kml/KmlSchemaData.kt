// Stand-in for the mapping SDK's KmlSchemaData: typed values of a KML element by schema URL.
package com.sytenix.mapping.kml

public class KmlSchemaData(public val schemaUrl: String, public val values: Map<String, Any?>) {
    public object Factory {
        public fun convertToPublic(value: KmlSchemaData?): KmlSchemaData? = value
    }
}
