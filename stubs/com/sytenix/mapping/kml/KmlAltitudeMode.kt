// Stand-in for the mapping SDK's KmlAltitudeMode.
package com.sytenix.mapping.kml

public enum class KmlAltitudeMode(internal val coreKmlAltitudeMode: String) {
    ClampToGround("clampToGround"), RelativeToGround("relativeToGround"), Absolute("absolute")
}
