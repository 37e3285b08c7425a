// Stand-in for the mapping SDK's SystemLocationDataSource: locations from Android's location
// manager (the device service itself is not reproduced; starting needs the location permission).
package com.sytenix.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.sytenix.internal.jni.CoreLocationDataSource

public class SystemLocationDataSource(private val context: Context) : LocationDataSource(CoreLocationDataSource()) {
    override suspend fun onStart(): Result<Unit> =
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) Result.success(Unit) else Result.failure(SecurityException("Location permission not granted"))

    override suspend fun onStop() {}
}
