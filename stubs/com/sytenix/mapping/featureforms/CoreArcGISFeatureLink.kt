// Stand-in for the mapping SDK's link from an ArcGIS feature to its native-core feature (the feature itself here).
package com.sytenix.mapping.featureforms

import com.sytenix.data.ArcGISFeature

internal val ArcGISFeature.coreArcGISFeature: ArcGISFeature get() = this
