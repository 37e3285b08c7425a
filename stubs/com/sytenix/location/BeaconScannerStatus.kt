// Stand-in for the mapping SDK's BeaconScannerStatus.
package com.sytenix.location

public sealed class BeaconScannerStatus {
    public object Stopped : BeaconScannerStatus()
    public object Starting : BeaconScannerStatus()
    public object Started : BeaconScannerStatus()
    public object Stopping : BeaconScannerStatus()
    public data class Failed(val error: Throwable) : BeaconScannerStatus()

    internal object Factory {
        fun convertToPublic(core: Any?, error: Throwable?): BeaconScannerStatus = when {
            error != null -> Failed(error)
            core == com.sytenix.internal.jni.CoreBeaconScanner.STARTED -> Started
            core == com.sytenix.internal.jni.CoreBeaconScanner.STARTING -> Starting
            core == com.sytenix.internal.jni.CoreBeaconScanner.STOPPING -> Stopping
            else -> Stopped
        }
    }
}
