// Stand-in for the mapping SDK's native-core beacon scanner: keeps the beacons its scans report and
// its status (Bluetooth scanning itself is a device service that is not reproduced).
package com.sytenix.internal.jni

import com.sytenix.location.Beacon

public class CoreBeaconScanner(definition: CoreIndoorPositioningDefinition) {
    public var status: String = STOPPED
        private set(value) { field = value; statusChanged?.statusChanged(value) }
    public var error: CoreError? = null
        private set
    public val allDiscoveredBeacons: CoreArrayObservable = CoreArrayObservable(CoreElementType.UNKNOWN)
    private var beaconsDiscovered: CoreBeaconsDiscoveredCallbackListener? = null
    private var statusChanged: CoreBeaconScannerStatusChangedCallbackListener? = null
    private var disableBluetooth: CoreDisableBluetoothRequestCallbackListener? = null
    private var enableBluetooth: CoreEnableBluetoothRequestCallbackListener? = null

    public fun setBeaconsDiscoveredCallback(l: CoreBeaconsDiscoveredCallbackListener?) { beaconsDiscovered = l }
    public fun setStatusChangedCallback(l: CoreBeaconScannerStatusChangedCallbackListener?) { statusChanged = l }
    public fun setRequestDisableBluetoothCallback(l: CoreDisableBluetoothRequestCallbackListener?) { disableBluetooth = l }
    public fun setRequestEnableBluetoothCallback(l: CoreEnableBluetoothRequestCallbackListener?) { enableBluetooth = l }

    public fun handleEnableBluetoothRequest(error: Throwable?) {
        if (error != null) { this.error = CoreError(10, error.message, ""); status = STOPPED } else status = STARTED
    }

    public fun handleDisableBluetoothRequest(error: Throwable?) { status = STOPPED }

    public fun pushServiceData(timestamp: CoreDateTime, serviceUuid: CoreGUID, data: ByteArray, rssi: Byte) {}

    public fun pushiBeaconReading(timestamp: CoreDateTime, name: String, txPower: Byte, rssi: Byte) {
        val element = CoreElement.fromValue(Beacon(name, txPower, rssi))
        allDiscoveredBeacons.add(element)
        beaconsDiscovered?.beaconsDiscovered(CoreVector(CoreElementType.UNKNOWN).also { it.add(element) })
    }

    public fun startAsync(): CoreTask = CoreTask {
        status = STARTING
        enableBluetooth?.enableBluetoothRequest() ?: run { status = STARTED }
        CoreElement.fromBool(true)
    }

    public fun stopAsync(): CoreTask = CoreTask {
        status = STOPPING
        disableBluetooth?.disableBluetoothRequest() ?: run { status = STOPPED }
        CoreElement.fromBool(true)
    }

    public fun stopAsyncWithError(error: Any?): CoreTask = CoreTask {
        this.error = error?.let { CoreError(11, (it as? Throwable)?.message ?: it.toString(), "") }
        status = STOPPED
        CoreElement.fromBool(true)
    }

    public companion object {
        public const val STOPPED: String = "stopped"
        public const val STARTING: String = "starting"
        public const val STARTED: String = "started"
        public const val STOPPING: String = "stopping"
    }
}
