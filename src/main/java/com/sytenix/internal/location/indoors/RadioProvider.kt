package com.sytenix.internal.location.indoors

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.ParcelUuid
import com.sytenix.ArcGISEnvironment
import com.sytenix.internal.androidextensions.checkPermissions
import com.sytenix.internal.jni.CoreSensorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.nio.ByteBuffer
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Scans nearby Bluetooth LE data to extract iBeacon advertisements and emit scan results.
 *
 * @param context Android context used to check the permissions needed for scanning.
 * @param serviceDataEnabled Whether to enable scanning for BLE service data.
 */
internal class RadioProvider(
    private val context: Context,
    private val serviceDataEnabled: Boolean = false
) : ScanCallback() {

    // Read on each use: the adapter gives no scanner while Bluetooth is off or still turning on.
    private val bluetoothLeScanner get() = bluetoothAdapter?.bluetoothLeScanner

    private val bluetoothAdapter by lazy { bluetoothManager?.adapter }

    /**
     * Uses ArcGISEnvironment.applicationContext, not the constructor's context. lazy keeps its
     * first result, so if that context is null on first access, the manager, adapter and scanner
     * stay null for this instance.
     */
    private val bluetoothManager by lazy {
        ArcGISEnvironment.applicationContext?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    }

    private val scanMode = ScanSettings.SCAN_MODE_LOW_LATENCY

    /**
     * StateFlow keeps only the latest value, so a slow collector sees only the newest beacon, not
     * every advertisement.
     */
    private val _iBeaconDataReceived = MutableStateFlow<IBeaconData?>(null)
    private val _serviceDataReceived = MutableStateFlow<ServiceData?>(null)
    /**
     * Never reset to null in this class, so an old failure stays visible after a later successful
     * start.
     */
    private val _warning = MutableStateFlow<Exception?>(null)

    /**
     * A flow that emits scanned iBeacon data, or null if no data has been received.
     */
    val iBeaconDataReceived: StateFlow<IBeaconData?>
        get() = _iBeaconDataReceived.asStateFlow()

    /**
     * A flow that emits received service data, or null if not enabled or no data received.
     */
    val serviceDataReceived: StateFlow<ServiceData?>
        get() = _serviceDataReceived.asStateFlow()

    /**
     * A flow that emits warning messages, such as scan failures.
     */
    val warning: StateFlow<Exception?>
        get() = _warning.asStateFlow()

    /**
     * Called when scan results are received in batch mode.
     * Does not emit beacons.
     */
    override fun onBatchScanResults(results: MutableList<ScanResult>?) {
        super.onBatchScanResults(results)
        // Unimplemented
    }

    /**
     * Called when a Bluetooth scan fails to start.
     * Emits an [Exception] to the [warning] flow.
     *
     * @param errorCode The error code provided by the system.
     */
    override fun onScanFailed(errorCode: Int) {
        // The Result of this restart is discarded, so a failed restart does not update warning.
        super.onScanFailed(errorCode)

        // update the warning field
        _warning.value = Exception("Bluetooth scanning failed with error code $errorCode")

        // attempt to restart scanning, unless this callback's scan is already running: a restart
        // would only fail again with the same code
        if (errorCode != SCAN_FAILED_ALREADY_STARTED) start()
    }

    /**
     * Called when a potential iBeacon or service data is received.
     * Validates and extracts iBeacon data or service data and emits it to [iBeaconDataReceived] or [serviceDataReceived].
     *
     * @param callbackType The type of callback (e.g., first or subsequent match).
     * @param result The scan result containing BLE data.
     */
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        super.onScanResult(callbackType, result)

        // Null results and results without a scan record are ignored.
        result ?: return
        val scanRecord = result.scanRecord ?: return
        val bytes = scanRecord.bytes

        // extract IBeaconData for iBeaconDataReceived
        IBeacon.fromScanRecord(bytes)?.let {
            // For example, major 1 and minor 2 give "<uuid>.1.2". uppercase() changes only the
            // UUID's hex letters.
            _iBeaconDataReceived.value = IBeaconData(
                scanFinishedTimestamp = Instant.now(),
                name = "${it.uuid}.${it.major}.${it.minor}".uppercase(),
                rssi = result.rssi,
                txPower = result.txPower
            )

        }

        // Only sent when enabled at construction and the record carries at least one service UUID
        // entry.
        if (serviceDataEnabled && scanRecord.serviceData.isNotEmpty()) {
            _serviceDataReceived.value = ServiceData(
                scanFinishedTimestamp = Instant.now(),
                data = scanRecord.serviceData,
                rssi = result.rssi
            )
        }
    }

    /**
     * Starts scanning for Bluetooth beacons.
     * Requires proper permissions and Bluetooth enabled. If Bluetooth is off and Android version is 11 or lower, it attempts to enable it.
     * Initializes [bluetoothAdapter] and [bluetoothLeScanner] and begins a low-latency scan.
     *
     * @return `Result.Success` if scanning started successfully, `Result.Failure` otherwise.
     */
    @SuppressLint("MissingPermission") // permissions are checked by checkPermissions
    fun start(): Result<Unit> {
        // A permission failure is thrown by getOrThrow and returned below as a failure.
        return try {
            // Check permissions. Bluetooth permission is needed for bluetoothAdapter.bluetoothLeScanner
            CoreSensorType.IBEACON.checkPermissions(context).getOrThrow()

            // Build.VERSION_CODES.R is API 30. Above it, a disabled adapter fails the start. At 30
            // or lower, enable() is requested and scanning proceeds.
            bluetoothAdapter?.apply {
                if (!this.isEnabled) {
                    // try to enable bluetooth if Android version is 11 or lower
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                        throw IllegalStateException("Bluetooth is not enabled.")
                    } else {
                        this.enable()
                    }
                }
            } ?: throw IllegalStateException("BluetoothAdapter is not available.")

            // start scanning using the bluetooth scanner
            val scanSettings = ScanSettings.Builder().apply {
                // Set scan mode to LOW_LATENCY.
                // Valid scan modes are:
                // - SCAN_MODE_OPPORTUNISTIC
                // - SCAN_MODE_LOW_POWER
                // - SCAN_MODE_BALANCED
                // - SCAN_MODE_LOW_LATENCY
                setScanMode(scanMode)

                // Set report delay to 0 to emit all results in time.
                setReportDelay(0)
            }.build()
            val scanner = bluetoothLeScanner
                ?: throw IllegalStateException("BluetoothScanner is not available.")
            // With null filters every advertisement reaches onScanResult, which does the
            // filtering. An exception from startScan becomes the returned failure.
            runCatching { scanner.startScan(null, scanSettings, this) }
        } catch (e: Throwable) {
            // cancellation is rethrown instead of being returned as a failure
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Stops the ongoing Bluetooth scan if active.
     * Checks if [bluetoothAdapter] and [bluetoothLeScanner] are available before attempting to stop the scan.
     *
     * @return `Result.Success` Returns Result.success if the scan is successfully stopped, Returns Result.failure if an exception occurs during the stop operation.
     */
    @SuppressLint("MissingPermission")
    fun stop(): Result<Unit> {
        if (bluetoothAdapter != null && bluetoothLeScanner != null) {
            return runCatching {
                // Read again; if Bluetooth went off since the check, the null becomes a failure.
                bluetoothLeScanner!!.stopScan(this)
            }
        }
        // Stopping with no adapter or scanner counts as success, so stop() can be called even if
        // start() never succeeded.
        return Result.success(Unit)
    }

    /**
     * Extracts and translates iBeacon data out of a scan record.
     */
    data class IBeacon(
        val major: Int = 0,
        val minor: Int = 0,
        val uuid: String? = null,
        val txPower: Int = 0,
    ) {
        companion object {
            private const val MAX_NUMBER_OF_MINOR_MAJOR = 1 shl 16 // 65536
            /**
             * Offsets given to getByteBuffer are relative to this index, so offset 4 lands on
             * index 9, just past the four pattern bytes compared at indices 5 to 8.
             */
            private const val BYTE_START_POSITION: Int = 5
            private val IBEACON_PATTERN: ByteArray = byteArrayOf(
                0x4c,
                0x00,
                0x02,
                0x15,
            )

            /**
             * Copies bytes of the scan record, starting at the given offset, into a buffer ready for reading.
             */
            private fun getByteBuffer(
                scanRecord: ByteArray,
                from: Int,
                to: Int
            ): ByteBuffer {
                // The buffer is as large as the whole record, so any copy that fits in the record
                // also fits here; flip() then makes reads start at the first copied byte.
                val byteBuffer = ByteBuffer.allocate(scanRecord.size)
                byteBuffer.put(
                    scanRecord,
                    BYTE_START_POSITION + from,
                    BYTE_START_POSITION + to
                )
                byteBuffer.flip()
                return byteBuffer
            }

            /**
             * Extracts iBeacon data from Bluetooth scan record.
             *
             * @param scanRecord The byte scanRecord to  extract from.
             * @return [IBeacon] constructed from the scan data, or null if not a valid iBeacon.
             */
            fun fromScanRecord(scanRecord: ByteArray): IBeacon? {
                // A record too short to hold the manufacturer type cannot be an iBeacon.
                if (scanRecord.size < 9) return null
                // Check if this is an iBeacon based on the advertised manufacturer type.
                if (IBEACON_PATTERN contentEquals scanRecord.copyOfRange(5, 9)) {
                    // The record must hold every range read below, up to the minor value.
                    if (scanRecord.size < 2 * BYTE_START_POSITION + 22 + 24) return null
                    // Extract out the iBeacon identifiers from the scan record.
                    val uuidBytesAsLong0 = getByteBuffer(scanRecord, 4, 12)
                    // ByteBuffer reads big-endian by default, so the first long is the UUID's high
                    // half and the second its low half.
                    val uuidBytesAsLong1 = getByteBuffer(scanRecord, 12, 20)
                    // Only the first two copied bytes are read, as a signed short.
                    var major = getByteBuffer(scanRecord, 20, 22).short.toInt()
                    var minor = getByteBuffer(scanRecord, 22, 24).short.toInt()

                    // Major and minor values are unsigned 16 bit numbers.
                    // If they were returned as signed, fix the value.
                    if (major < 0) major += MAX_NUMBER_OF_MINOR_MAJOR
                    // For example, bytes FF FF read as -1, and -1 + 65536 gives 65535.
                    if (minor < 0) minor += MAX_NUMBER_OF_MINOR_MAJOR

                    // Construct the iBeacon object.
                    // Extract the calibrated signal strength (tx power) from the scan record.
                    return IBeacon(
                        txPower = scanRecord[29].toInt(),
                        major = major,
                        minor = minor,
                        uuid = UUID(uuidBytesAsLong0.long, uuidBytesAsLong1.long).toString()
                    )
                }
                return null
            }
        }
    }

    /**
     * Holds basic iBeacon data:
     * - name: name of the iBeacon message
     * - rssi: is the strength of the incoming Bluetooth signal
     * - txPower: is the tx power of the Bluetooth beacon
     */
    data class IBeaconData(
        val scanFinishedTimestamp: Instant,
        val name: String,
        val rssi: Int,
        val txPower: Int,
    )

    /**
     * Holds service data contained in an iBeacon message:
     * - data: is the service data
     * - rssi: is the strength of the incoming Bluetooth signal
     */
    data class ServiceData(
        val scanFinishedTimestamp: Instant,
        val data: Map<ParcelUuid, ByteArray>,
        val rssi: Int,
    )
}
