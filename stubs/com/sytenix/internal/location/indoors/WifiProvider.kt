// Stand-in for the mapping SDK's Wi-Fi provider of indoor positioning: Wi-Fi scans are a device
// service that is not reproduced; starting needs the Wi-Fi permissions and reports no scans.
package com.sytenix.internal.location.indoors

import android.content.Context
import com.sytenix.internal.androidextensions.checkPermissions
import com.sytenix.internal.jni.CoreSensorType
import com.sytenix.location.WifiReading
import java.time.Instant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class WifiProvider(private val context: Context) {
    class WifiData(val scanFinishedTimestamp: Instant, val wifiReadings: List<WifiReading>)

    private val _wifiDataReceived = MutableStateFlow<WifiData?>(null)
    val wifiDataReceived: StateFlow<WifiData?> = _wifiDataReceived
    private val _warning = MutableSharedFlow<Throwable?>(extraBufferCapacity = 8)
    val warning: SharedFlow<Throwable?> = _warning

    fun start(): Result<Unit> = checkPermissions(CoreSensorType.WIFI, context).onFailure { _warning.tryEmit(it) }

    fun stop() {}
}
