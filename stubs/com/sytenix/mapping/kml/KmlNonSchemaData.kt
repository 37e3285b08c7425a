// Stand-in for the mapping SDK's KmlNonSchemaData: free name/value pairs of a KML element.
package com.sytenix.mapping.kml

public class KmlNonSchemaData(public val values: Map<String, String>) {
    internal val coreKmlNonSchemaData: KmlNonSchemaData get() = this

    internal object Factory {
        fun convertToPublic(value: KmlNonSchemaData?): KmlNonSchemaData? = value
    }
}
