package com.sytenix.location

import com.sytenix.ArcGISEnvironment
import com.sytenix.Guid
import com.sytenix.checkApplicationContext
import com.sytenix.internal.CoreTaskWrapper
import com.sytenix.internal.collections.ObservableListFlow
import com.sytenix.internal.collections.convertToPublic
import com.sytenix.internal.convertToPublic
import com.sytenix.internal.jni.CoreBeaconScanner
import com.sytenix.internal.jni.CoreBeaconScannerStatusChangedCallbackListener
import com.sytenix.internal.jni.CoreBeaconsDiscoveredCallbackListener
import com.sytenix.internal.jni.CoreDisableBluetoothRequestCallbackListener
import com.sytenix.internal.jni.CoreEnableBluetoothRequestCallbackListener
import com.sytenix.internal.location.indoors.RadioProvider
import com.sytenix.internal.platformextensions.coreDateTime
import com.sytenix.internal.wrapping.WrappingFactory
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Publishes BluetoothLE beacon readings.
 */
public class BeaconScanner internal constructor(
  internal val coreBeaconScanner: CoreBeaconScanner
) {

  /**
   * Creates a BeaconScanner from an indoor positioning definition.
   *
   * @param definition The Indoor Positioning Definition used for initializing
   * the BeaconScanner.
   */
  public constructor(definition: IndoorPositioningDefinition) : this(
    CoreBeaconScanner(
      definition.coreIndoorPositioningDefinition
    )
  )

  private val radioProvider = RadioProvider(ArcGISEnvironment.checkApplicationContext(), true)

  /**
   * The beacons discovered from active scanners.
   */
  private var _allDiscoveredBeacons: ObservableListFlow<Beacon>? = null

  /**
   * Gets a list of all the beacons that have been discovered by active BeaconScannerSources.
   * The list supports change and bulk change notifications, so you can listen to the list
   * to be notified of iBeacon readings as they are pushed in from the beacon scanner source.
   * Pushing beacon readings from the applicable source will cause the discovered
   * beacons to be added to this list, or to update if they already exist in the list.
   */
  public val allDiscoveredBeacons: StateFlow<List<Beacon>>
    get() = _allDiscoveredBeacons ?: ObservableListFlow<Beacon>(coreBeaconScanner.allDiscoveredBeacons).also {
      // Created on first read and cached, so later reads return the same list flow.
      _allDiscoveredBeacons = it
    }

  /**
   * An event stream of beacons discovered by the positioning source.
   */
  private val _beaconsDiscovered: MutableSharedFlow<List<Beacon>> =
    MutableSharedFlow<List<Beacon>>(
      replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

  /*
   * A flow of beacons that are emitted when the positioning source discovers beacons.
   */
  public val beaconsDiscovered: SharedFlow<List<Beacon>> =
    _beaconsDiscovered.asSharedFlow()

  /**
   * Data received when the positioning source discovers beacons.
   */
  private val beaconsDiscoveredCallbackListener =
    CoreBeaconsDiscoveredCallbackListener { beacons ->
      _beaconsDiscovered.tryEmit(beacons.convertToPublic())
    }

  private val _status: MutableStateFlow<BeaconScannerStatus>
  public val status: StateFlow<BeaconScannerStatus>

  /**
   * Property initializers and init blocks run in declaration order, so _status is set here before
   * the listener below reads it, and the second init block registers callbacks only after every
   * listener property exists.
   */
  init {
    // Seeded from the core's current status and error so collectors see a value before any status
    // callback fires.
    _status = MutableStateFlow(
      BeaconScannerStatus.Factory.convertToPublic(
        coreBeaconScanner.status,
        coreBeaconScanner.error?.convertToPublic()
      )
    )
    status = _status.asStateFlow()
  }

  /**
   * The error is read from the core when the status changes, so each published status carries the
   * error current at that moment.
   */
  private val statusChangedCallbackListener = CoreBeaconScannerStatusChangedCallbackListener { status ->
    _status.value = BeaconScannerStatus.Factory.convertToPublic(status, coreBeaconScanner.error?.convertToPublic())
  }

  private val requestEnableBluetoothCallbackListener = CoreEnableBluetoothRequestCallbackListener {
    // The radio start runs on the environment scope rather than inside the core callback; its
    // outcome reaches the core through handleEnableBluetoothRequest.
    ArcGISEnvironment.scope.launch {
      enableBluetoothSensor()
    }
  }

  private val requestDisableBluetoothCallbackListener = CoreDisableBluetoothRequestCallbackListener {
    ArcGISEnvironment.scope.launch {
      disableBluetoothSensor()
    }
  }

  /**
   * Disables the bluetooth sensor.
   */
  internal fun disableBluetoothSensor() {
    // The core always gets an answer: the failure's throwable on error, null on success.
    radioProvider.stop().onFailure {
      coreBeaconScanner.handleDisableBluetoothRequest(it)
    }.onSuccess {
      coreBeaconScanner.handleDisableBluetoothRequest(null)
    }
  }

  /**
   * Enables the bluetooth sensor.
   */
  internal fun enableBluetoothSensor() {
    radioProvider.start().onFailure {
      coreBeaconScanner.handleEnableBluetoothRequest(it)
    }.onSuccess {
      coreBeaconScanner.handleEnableBluetoothRequest(null)
    }
  }

  /**
   * Registration happens after all listener properties are initialized; moving this block above
   * them would pass uninitialized listeners.
   */
  init {
    coreBeaconScanner.setBeaconsDiscoveredCallback(beaconsDiscoveredCallbackListener)
    coreBeaconScanner.setStatusChangedCallback(statusChangedCallbackListener)
    coreBeaconScanner.setRequestDisableBluetoothCallback(requestDisableBluetoothCallbackListener)
    coreBeaconScanner.setRequestEnableBluetoothCallback(requestEnableBluetoothCallbackListener)

    setupBluetoothProvider()
  }

  private fun setupBluetoothProvider() {
    radioProvider.serviceDataReceived.onEach {
      // Null emissions carry no reading and are skipped.
      it ?: return@onEach
      
      // One push per advertised service; every entry of one scan shares the same timestamp and
      // RSSI.
      for (entry in it.data.entries) {
        pushServiceData(
          timestamp = it.scanFinishedTimestamp,
          serviceUuid = Guid(entry.key.uuid.toString()),
          serviceData = entry.value,
          rssi = it.rssi.toByte()
        )
      }

    }.launchIn(ArcGISEnvironment.scope)

    radioProvider.iBeaconDataReceived.onEach {
      it ?: return@onEach

      pushiBeaconReading(
        timestamp = it.scanFinishedTimestamp,
        name = it.name,
        txPower = it.txPower.toByte(),
        rssi = it.rssi.toByte()
      )

    }.launchIn(ArcGISEnvironment.scope)
  }

  /**
   * Pushes an incoming reading of a BLE beacon to the beacon scanner source which can be
   * used to determine the user's position within a venue.
   * See also [pushiBeaconReading].
   *
   *  @param timestamp Timestamp of the beacon signal.
   *  @param serviceUuid UUID of the service advertised by the beacon.
   *  @param serviceData Raw unparsed service data advertised by the beacon.
   *  @param rssi RSSI of the beacon signal.
   */
  internal fun pushServiceData(
    timestamp: Instant,
    serviceUuid: Guid,
    serviceData: ByteArray,
    rssi: Byte,
  ) {
    coreBeaconScanner.pushServiceData(
      timestamp.coreDateTime,
      serviceUuid.coreGuid,
      serviceData,
      rssi
    )
  }

  /**
   * Pushes an incoming reading of an iBeacon to the beacon scanner source which can be used
   * to determine the user's position within a venue.
   * See also [pushServiceData].
   *
   * @param timestamp Timestamp of the beacon signal.
   * @param name Identifier of the iBeacon.
   * @param txPower Tx power advertised by the iBeacon.
   * @param rssi RSSI of the iBeacon signal.
   */
  internal fun pushiBeaconReading(
    timestamp: Instant,
    name: String,
    txPower: Byte,
    rssi: Byte
  ) {
    coreBeaconScanner.pushiBeaconReading(timestamp.coreDateTime, name, txPower, rssi)
  }

  /**
   * Start the beacon scanner. This will cause Beacons detected by this source
   * to stream through to the [beaconsDiscovered].
   */
  public suspend fun start(): Result<Unit> =
    runCatching {
      // Cancellation is rethrown so the calling coroutine is cancelled instead of receiving a
      // failed Result.
      CoreTaskWrapper.Factory.convertToPublic(coreBeaconScanner.startAsync())!!.await()
      // The awaited value is discarded; success is reported as Unit.
      Unit
    }.onFailure { if (it is CancellationException) throw it }

  /**
   * Stop the beacon scanner. This will stop any further Beacons being reported.
   */
  public suspend fun stop(): Result<Unit> =
    runCatching {
      CoreTaskWrapper.Factory.convertToPublic(coreBeaconScanner.stopAsync())!!.await()
      Unit
    }.onFailure { if (it is CancellationException) throw it }

  /**
   * Passes a caller-supplied error to the core stop; cancellation is rethrown as in the public
   * stop.
   */
  internal suspend fun stop(userDefinedError: Any?): Result<Unit> =
    runCatching {
      CoreTaskWrapper.Factory.convertToPublic(coreBeaconScanner.stopAsyncWithError(userDefinedError))!!.await()
      Unit
    }.onFailure { if (it is CancellationException) throw it }

  /**
   * Wraps an existing core scanner through the internal constructor, so no new CoreBeaconScanner
   * is created.
   */
  internal object Factory : WrappingFactory<CoreBeaconScanner, BeaconScanner>(::BeaconScanner)
}
