package com.sytenix.location

import android.content.Context
import android.hardware.Sensor
import com.sytenix.ArcGISEnvironment
import com.sytenix.Guid
import com.sytenix.checkApplicationContext
import com.sytenix.data.ArcGISFeatureTable
import com.sytenix.data.FeatureTable
import com.sytenix.internal.convertToPublic
import com.sytenix.internal.jni.CoreDisableSensorRequestCallbackListener
import com.sytenix.internal.jni.CoreElementType
import com.sytenix.internal.jni.CoreEnableSensorRequestCallbackListener
import com.sytenix.internal.jni.CoreIndoorsLocationDataSource
import com.sytenix.internal.jni.CoreMessageReceivedCallbackListener
import com.sytenix.internal.jni.CoreSensorSupportStatus
import com.sytenix.internal.jni.CoreSensorType
import com.sytenix.internal.jni.CoreWarningChangedCallbackListener
import com.sytenix.internal.location.indoors.LocationProvider
import com.sytenix.internal.location.indoors.MotionSensorProvider
import com.sytenix.internal.location.indoors.RadioProvider
import com.sytenix.internal.location.indoors.WifiProvider
import com.sytenix.internal.platformextensions.coreDateTime
import com.sytenix.internal.platformextensions.createCoreArray
import com.sytenix.internal.wrapping.WrapperCachingFactory
import java.time.Instant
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
 * A [LocationDataSource] for indoor positioning using IPS.
 */
public class IndoorsLocationDataSource internal constructor(
    internal val coreIndoorsLocationDataSource: CoreIndoorsLocationDataSource,
    addToCache: Boolean
) : LocationDataSource(
    coreIndoorsLocationDataSource, null
) {

    /**
     * Constructor that takes a feature table for positioning data and optionally a second table for a
     * pathways network and a third table for a level network.
     *
     * @param positioningTable The feature table containing the positioning data.
     * @param pathwaysTable The feature table containing the pathways network data.
     * @param levelsTable The feature table containing the level network data.
     * @param positioningId The globally unique identifier (ID) that specifies which FIS layer to fetch position from.
     */
    public constructor(
        positioningTable: FeatureTable,
        pathwaysTable: ArcGISFeatureTable? = null,
        levelsTable: ArcGISFeatureTable? = null,
        positioningId: Guid? = null
    ) : this(
        CoreIndoorsLocationDataSource(
            positioningTable.coreFeatureTable,
            pathwaysTable?.coreArcGISFeatureTable,
            levelsTable?.coreArcGISFeatureTable,
            positioningId?.coreGuid
        ), true
    ) {
        // These keep the caller's own wrappers, so the getters return the same instances instead
        // of converting the core tables again. positioningId is stored only here; after the
        // definition constructor it stays null.
        _positioningTable = positioningTable
        _pathwaysTable = pathwaysTable
        _positioningId = positioningId
        _levelsTable = levelsTable
        setupProvider(ArcGISEnvironment.checkApplicationContext())
    }

    /**
     * Constructor that takes an indoor positioning definition. The system will create the
     * providers automatically.
     *
     * @param definition The indoor positioning definition.
     */
    public constructor(definition: IndoorPositioningDefinition) : this(
        CoreIndoorsLocationDataSource(definition.coreIndoorPositioningDefinition),
        true
    ) {
        // No tables are stored here, so the table getters convert from the core object on first
        // access and cache the result.
        setupProvider(ArcGISEnvironment.checkApplicationContext())
    }

    /** The provider for the Location sensor on the system. */
    private var locationProvider: LocationProvider? = null

    /** The provider for the motion sensors on the system. */
    private var motionSensorProvider: MotionSensorProvider? = null

    /** The provider for the Radio (BLE) sensor on the system. */
    private var radioProvider: RadioProvider? = null

    /** The provider for the Wifi sensor on the system. */
    private var wifiProvider: WifiProvider? = null

    /** The backing property store for [configuration]. */
    private var _configuration: IndoorsLocationDataSourceConfiguration? = null

    /** The backing property store for [positioningTable]. */
    private var _positioningTable: FeatureTable? = null

    /** The backing property store for [pathwaysTable]. */
    private var _pathwaysTable: ArcGISFeatureTable? = null

    /** The backing property store for [positioningId]. */
    private var _positioningId: Guid? = null

    /** The backing property store for [levelsTable]. */
    private var _levelsTable: ArcGISFeatureTable? = null

    /**
     * The system's current IPS warning.
     */
    private val _warning: MutableStateFlow<Throwable?> =
        MutableStateFlow(coreIndoorsLocationDataSource.warning?.convertToPublic())

    /**
     * The core warning changed callback listener to listen for when the warning changes.
     */
    private val warningChangedCallbackListener = CoreWarningChangedCallbackListener { coreError ->
        _warning.value = coreError?.convertToPublic()
    }

    /**
     * The core message received callback listener to listen for received messages from the indoor positioning system.
     */
    private val messageReceivedCallback = CoreMessageReceivedCallbackListener { coreMessage ->
        val message = IpsInfoMessage.Factory.convertToPublic(coreMessage)!!
        // With DROP_OLDEST this tryEmit never fails or suspends. No messages are replayed, so a
        // collector that subscribes late receives only later ones.
        _messageReceived.tryEmit(message)
    }

    /**
     * Buffer of received messages; new subscribers get only messages emitted after they subscribe.
     */
    private val _messageReceived = MutableSharedFlow<IpsInfoMessage>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Produces the positioning messages from the indoor positioning system. */
    public val messageReceived: SharedFlow<IpsInfoMessage> = _messageReceived.asSharedFlow()

    /**
     * The core request disable sensor callback listener to listen for when the data source requests that a sensor disables.
     */
    private val requestDisableSensorCallbackListener =
        CoreDisableSensorRequestCallbackListener { sensorType ->
            disableSensor(sensorType)
        }

    /**
     * The core request enable sensor callback listener to listen for when the data source requests that a sensor enables.
     */
    private val requestEnableSensorCallbackListener =
        CoreEnableSensorRequestCallbackListener { sensorType ->
            ArcGISEnvironment.scope.launch {
                // Starting a provider suspends, so it runs in ArcGISEnvironment.scope and the core
                // callback returns at once. The core learns the outcome later through
                // handleEnableSensorRequestWithSensorSupportStatus.
                enableSensor(sensorType)
            }
        }

    /**
     * Property initializers run in declaration order before this block, so the flows and listeners
     * above exist before any core callback can fire. Keep the registration here, after those
     * declarations.
     */
    init {
        // Both public constructors pass true, so the core object is mapped to this wrapper in the
        // Factory cache before any callback is registered.
        if (addToCache) {
            Factory.cache(coreIndoorsLocationDataSource, this)
        }
        coreIndoorsLocationDataSource.setWarningChangedCallback(warningChangedCallbackListener)
        coreIndoorsLocationDataSource.setRequestDisableSensorCallback(
            requestDisableSensorCallbackListener
        )
        coreIndoorsLocationDataSource.setRequestEnableSensorCallback(
            requestEnableSensorCallbackListener
        )
        coreIndoorsLocationDataSource.setMessageReceivedCallback(messageReceivedCallback)
    }

    /**
     * The configuration describing how data sources and fingerprints are used to position a user.
     */
    public var configuration: IndoorsLocationDataSourceConfiguration
        get() = _configuration ?: IndoorsLocationDataSourceConfiguration.Factory.convertToPublic(
            coreIndoorsLocationDataSource.configuration
        )!!.also { _configuration = it }
        set(value) {
            // The value is cached first so that the getter returns this same instance rather than
            // a converted copy.
            _configuration = value
            coreIndoorsLocationDataSource.configuration =
                value.coreIndoorsLocationDataSourceConfiguration
        }

    /**
     * The feature table containing the level network data (if any) to be used for this indoor positioning session.
     */
    public val levelsTable: ArcGISFeatureTable?
        get() = _levelsTable ?: ArcGISFeatureTable.Factory.convertToPublic(coreIndoorsLocationDataSource.levelsTable)
            .also { _levelsTable = it }

    /**
     * The feature table containing the pathways network data (if any) to be used for this indoor positioning session.
     */
    public val pathwaysTable: ArcGISFeatureTable?
        get() = _pathwaysTable ?: ArcGISFeatureTable.Factory.convertToPublic(coreIndoorsLocationDataSource.pathwaysTable)
            .also { _pathwaysTable = it }

    /**
     * The globally unique identifier (ID) that specifies which FIS layer to fetch position from.
     */
    public val positioningId: Guid?
        get() = _positioningId

    /**
     * The feature table containing the positioning data to be used for this positioning session.
     */
    public val positioningTable: FeatureTable
        get() = _positioningTable ?: FeatureTable.Factory.convertToPublic(coreIndoorsLocationDataSource.positioningTable)
            .also { _positioningTable = it }

    /**
     * A [Throwable] that communicates warnings about sensor behavior.
     */
    public val warning: StateFlow<Throwable?>
        get() = _warning.asStateFlow()

    /**
     * Does nothing and reports success.
     */
    override suspend fun onStart(): Result<Unit> = Result.success(Unit)

    /**
     * Does nothing.
     */
    override suspend fun onStop() {
    }

    /**
     * Disable the sensor according to the [sensorType].
     */
    private fun disableSensor(sensorType: CoreSensorType) {
        // This stays null unless a stop reports failure.
        var throwable: Throwable? = null
        when (sensorType) {
            CoreSensorType.WIFI -> wifiProvider?.stop()
            // Only the iBeacon provider returns a Result on stop, and its failure is passed on to
            // the core.
            CoreSensorType.IBEACON -> radioProvider?.stop()?.onFailure { throwable = it }
            CoreSensorType.ACCELEROMETER,
            CoreSensorType.MAGNETOMETER,
            CoreSensorType.GYROSCOPE -> {
                // The motion provider serves three sensor types, so the type says which sensor's
                // updates to stop.
                motionSensorProvider?.stopSensorUpdates(sensorType)
            }
            CoreSensorType.GPS -> locationProvider?.stop()
            CoreSensorType.APPLEIPS -> {
                // not supported on this platform, nothing to stop
            }
        }
        // The core is always answered. Only an iBeacon stop can set throwable here; every other
        // branch reports null.
        coreIndoorsLocationDataSource.handleDisableSensorRequest(sensorType, throwable)
    }

    /**
     * Enable the sensor according to the [sensorType].
     */
    private suspend fun enableSensor(sensorType: CoreSensorType) {
        // This stays null unless a start reports failure, and it is passed to the core either way.
        var throwable: Throwable? = null
        var supportStatus = CoreSensorSupportStatus.SUPPORTED
        when (sensorType) {
            CoreSensorType.WIFI -> {
                wifiProvider?.start()?.onFailure { throwable = it }
            }
            CoreSensorType.IBEACON -> {
                radioProvider?.start()?.onFailure { throwable = it }
            }
            CoreSensorType.ACCELEROMETER,
            CoreSensorType.MAGNETOMETER,
            CoreSensorType.GYROSCOPE -> {
                // The motion provider is told which of the three sensors to start, and a failure
                // is passed on to the core.
                motionSensorProvider?.startSensorUpdates(sensorType)?.onFailure { throwable = it }
            }
            CoreSensorType.GPS -> {
                locationProvider?.start()?.onFailure { throwable = it }
            }
            CoreSensorType.APPLEIPS -> {
                // Only APPLEIPS is reported as UNSUPPORTED. Every other sensor type is reported as
                // SUPPORTED, and any start failure travels separately in throwable.
                supportStatus = CoreSensorSupportStatus.UNSUPPORTED
            }
        }
        // The core gets exactly one answer per enable request, even when the matching provider is
        // null. In that case it is told SUPPORTED with no error.
        coreIndoorsLocationDataSource.handleEnableSensorRequestWithSensorSupportStatus(
            sensorType, supportStatus, throwable
        )
    }

    /**
     * Imports an accelerometer reading to be used directly in IPS.
     * @param timestamp - The time the reading was captured.
     * @param x - The x value of the accelerometer sensor.
     * @param y - The y value of the accelerometer sensor.
     * @param z - The z value of the accelerometer sensor.
     */
    private fun pushAccelerometerReading(timestamp: Instant, x: Double, y: Double, z: Double) {
        // The Instant is converted to the core date-time type; x, y and z are passed unchanged.
        coreIndoorsLocationDataSource.pushAccelerometerReading(
            timestamp.coreDateTime, x, y, z
        )
    }

    /**
     * Imports a GPS reading to be used directly in IPS.
     * @param gpsLocation - The location with details of the reading.
     */
    private fun pushGpsLocation(gpsLocation: Location) {
        // The public Location is passed through its core counterpart.
        coreIndoorsLocationDataSource.pushGPSLocation(gpsLocation.coreLocation)
    }

    /**
     * Imports a gyroscope reading to be used directly in IPS.
     * @param timestamp - The time the reading was captured.
     * @param x - The x value of the gyroscope sensor.
     * @param y - The y value of the gyroscope sensor.
     * @param z - The z value of the gyroscope sensor.
     */
    private fun pushGyroscopeReading(timestamp: Instant, x: Double, y: Double, z: Double) {
        coreIndoorsLocationDataSource.pushGyroscopeReading(
            timestamp.coreDateTime, x, y, z
        )
    }

    /**
     * Imports a magnetometer reading to be used directly in IPS.
     * @param timestamp - The time the reading was captured.
     * @param x - The x value of the magnetometer sensor.
     * @param y - The y value of the magnetometer sensor.
     * @param z - The z value of the magnetometer sensor.
     */
    private fun pushMagnetometerReading(timestamp: Instant, x: Double, y: Double, z: Double) {
        coreIndoorsLocationDataSource.pushMagnetometerReading(
            timestamp.coreDateTime, x, y, z
        )
    }

    /**
     * Selects between the pushing of either accelerometer, magnetometer or gyroscope readings.
     */
    private fun pushSensorData(
        sensorType: Int,
        timestamp: Instant,
        x: Double,
        y: Double,
        z: Double
    ) {
        // sensorType holds an Android Sensor.TYPE_* constant. Any other type is dropped without
        // notice.
        when (sensorType) {
            Sensor.TYPE_ACCELEROMETER -> pushAccelerometerReading(timestamp, x, y, z)
            Sensor.TYPE_MAGNETIC_FIELD -> pushMagnetometerReading(timestamp, x, y, z)
            Sensor.TYPE_GYROSCOPE -> pushGyroscopeReading(timestamp, x, y, z)
            else -> {}
        }
    }

    /**
     * Imports a sensor warning to be used directly in IPS.
     * @param userDefinedError - The warning to be imported.
     */
    private fun pushWarning(userDefinedError: Throwable?) {
        // A null warning is never forwarded, so clearing a provider warning does not clear
        // anything in the core.
        userDefinedError?.let { coreIndoorsLocationDataSource.reportSensorWarning(it) }
    }

    /**
     * Imports a list of Wi-Fi readings to be used directly in IPS.
     * @param timestamp - The time the reading was captured.
     * @param wifiReadings - The list of WIFI readings to be imported.
     */
    private fun pushWifiScan(timestamp: Instant, wifiReadings: Iterable<WifiReading>) {
        // The readings are copied into a core array with element type WIFIREADING. An empty
        // iterable still produces one push.
        coreIndoorsLocationDataSource.pushWifiScan(
            timestamp.coreDateTime, wifiReadings.createCoreArray(CoreElementType.WIFIREADING)
        )
    }

    /**
     * Imports an iBeacon reading to be used directly in IPS.
     * @param timestamp - The time the reading was captured.
     * @param name - The name of the iBeacon.
     * @param rssi - A measure of the iBeacon's relative signal strength.
     */
    private fun pushiBeaconReading(timestamp: Instant, name: String, rssi: Int) {
        // The timestamp is the scan finish time given by the radio provider; name and rssi are
        // passed unchanged.
        coreIndoorsLocationDataSource.pushiBeaconReading(
            timestamp.coreDateTime, name, rssi
        )
    }

    /**
     * Sets up providers to listen to the sensor changes and push them onto the IPS.
     * @param applicationContext - The applications context.
     */
    private fun setupProvider(applicationContext: Context) {
        // Setup Location Provider
        locationProvider = LocationProvider(applicationContext).apply {
            // Providers are created eagerly, and their flows are collected in
            // ArcGISEnvironment.scope for the lifetime of that scope. Readings reach the core only
            // while the core has enabled the matching provider.
            locationChanged.onEach {
                pushGpsLocation(it)
            }.launchIn(ArcGISEnvironment.scope)
        }

        // The warnings from this provider, the radio provider and the Wi-Fi provider all go
        // through pushWarning.
        locationProvider!!.warning.onEach {
            pushWarning(it)
        }.launchIn(ArcGISEnvironment.scope)

        // Setup Radio (BLE) Provider
        radioProvider = RadioProvider(applicationContext).apply {
            iBeaconDataReceived.onEach {
                // Null emissions are skipped; only non-null scan results are pushed.
                it?.let { iBeaconData ->
                    pushiBeaconReading(
                        iBeaconData.scanFinishedTimestamp, iBeaconData.name, iBeaconData.rssi
                    )
                }
            }.launchIn(ArcGISEnvironment.scope)
        }
        // Radio warnings go through the same path as the location warnings.
        radioProvider!!.warning.onEach {
            pushWarning(it)
        }.launchIn(ArcGISEnvironment.scope)

        // Setup Motion Sensor Provider
        motionSensorProvider = MotionSensorProvider(applicationContext).apply {
            sensorDataReceived.onEach {
                // Null emissions are skipped. The type field decides which of the three push
                // methods receives x, y and z.
                it?.let { motionSensorData ->
                    pushSensorData(
                        motionSensorData.type,
                        motionSensorData.scanFinishedTimestamp,
                        motionSensorData.x.toDouble(),
                        motionSensorData.y.toDouble(),
                        motionSensorData.z.toDouble()
                    )
                }
            }.launchIn(ArcGISEnvironment.scope)
        }
        // Setup Wifi Provider
        wifiProvider = WifiProvider(applicationContext).apply {
            wifiDataReceived.onEach {
                // Null emissions are skipped; each non-null scan is pushed as one batch with its
                // finish time.
                it?.let { wifiData ->
                    pushWifiScan(
                        wifiData.scanFinishedTimestamp, wifiData.wifiReadings
                    )
                }
            }.launchIn(ArcGISEnvironment.scope)
        }
        // Wi-Fi warnings go through the same path as the location warnings.
        wifiProvider!!.warning.onEach {
            pushWarning(it)
        }.launchIn(ArcGISEnvironment.scope)
    }

    /**
     * Creates instances of [IndoorsLocationDataSource].
     */
    public object Factory :
        WrapperCachingFactory<CoreIndoorsLocationDataSource, IndoorsLocationDataSource>(
            ::IndoorsLocationDataSource)
}
