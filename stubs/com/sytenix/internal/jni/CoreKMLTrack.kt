// Stand-in for the mapping SDK's native-core KML track: its timed positions and display options.
package com.sytenix.internal.jni

import com.sytenix.mapping.kml.KmlModel
import com.sytenix.mapping.kml.KmlNonSchemaData

public class CoreKMLTrack(
    public val elements: CoreArray,
    public val altitudeMode: String,
    public val isExtruded: Boolean,
    public val isTessellated: Boolean,
    public val model: KmlModel?
) {
    public var extendedNonSchemaData: KmlNonSchemaData? = null
    public val extendedSchemaData: CoreArray = CoreArray(CoreElementType.KMLSCHEMADATA, emptyList())
}
