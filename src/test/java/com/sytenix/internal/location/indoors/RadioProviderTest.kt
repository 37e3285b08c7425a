package com.sytenix.internal.location.indoors

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import com.sytenix.ArcGISEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The beacon sensor is switched off while Bluetooth (and Bluetooth scanning) is off; once the
 * user turns Bluetooth on, starting the sensor scans, and the system's "already started" answer
 * to a second start leaves that scan running as it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RadioProviderTest {

    @Test
    fun scanStartsWhenBluetoothIsOnAgain() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
        ArcGISEnvironment.applicationContext = app
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(false)
        shadowOf(adapter).setBleScanAlwaysAvailable(false)
        val provider = RadioProvider(app)

        provider.stop().getOrThrow()
        shadowOf(adapter).setEnabled(true)
        provider.start().getOrThrow()

        assertEquals(setOf(provider), shadowOf(adapter.bluetoothLeScanner).scanCallbacks)

        // The system's answer to a second start with the same callback.
        provider.onScanFailed(ScanCallback.SCAN_FAILED_ALREADY_STARTED)
        assertEquals(1, shadowOf(adapter.bluetoothLeScanner).activeScans.size)
    }
}
