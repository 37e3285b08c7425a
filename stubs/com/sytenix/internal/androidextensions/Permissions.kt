// Stand-in for the mapping SDK's permission checks of the sensors indoor positioning uses, and the
// conversion of Android locations.
package com.sytenix.internal.androidextensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.sytenix.geometry.Point
import com.sytenix.geometry.SpatialReference
import com.sytenix.internal.jni.CoreSensorType
import com.sytenix.location.Location
import java.time.Instant

private fun CoreSensorType.permissions(): List<String> = when (this) {
    CoreSensorType.GPS -> listOf(Manifest.permission.ACCESS_FINE_LOCATION)
    CoreSensorType.IBEACON -> listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
    CoreSensorType.WIFI -> listOf(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
    else -> emptyList()
}

/** Success when the app holds the permissions [sensorType] needs. */
internal fun checkPermissions(sensorType: CoreSensorType, context: Context): Result<Unit> {
    val missing = sensorType.permissions().filter { context.checkCallingOrSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
    return if (missing.isEmpty()) Result.success(Unit) else Result.failure(SecurityException("Missing permissions: $missing"))
}

@JvmName("checkSensorPermissions")
internal fun CoreSensorType.checkPermissions(context: Context): Result<Unit> = checkPermissions(this, context)

/** The Android location as a WGS 84 location of the SDK. */
internal fun android.location.Location.toEsriLocation(lastKnown: Boolean): Location = Location(
    Point(longitude, latitude, altitude, SpatialReference.wgs84()),
    accuracy.toDouble(), if (hasVerticalAccuracy()) verticalAccuracyMeters.toDouble() else Double.NaN,
    speed.toDouble(), bearing.toDouble(), lastKnown, Instant.ofEpochMilli(time)
)
