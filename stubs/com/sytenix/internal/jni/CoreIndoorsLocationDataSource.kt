// Stand-in for the mapping SDK's native-core indoors location data source. Indoor positioning (fusing
// beacons, Wi-Fi, GPS and motion into a position) is an engine that is not reproduced: the source
// keeps its tables and settings, counts the readings pushed to it and passes GPS locations through.
package com.sytenix.internal.jni

import com.sytenix.data.ArcGISFeatureTable
import com.sytenix.data.FeatureTable
import com.sytenix.location.IndoorsLocationDataSourceConfiguration
import com.sytenix.location.Location

public class CoreIndoorsLocationDataSource private constructor(
    public val positioningTable: FeatureTable,
    public val pathwaysTable: ArcGISFeatureTable?,
    public val levelsTable: ArcGISFeatureTable?,
    public val positioningId: CoreGUID?,
    public val definition: CoreIndoorPositioningDefinition?
) : CoreLocationDataSource() {
    public constructor(positioningTable: FeatureTable, pathwaysTable: ArcGISFeatureTable?, levelsTable: ArcGISFeatureTable?, positioningId: CoreGUID?) :
        this(positioningTable, pathwaysTable, levelsTable, positioningId, null)
    public constructor(definition: CoreIndoorPositioningDefinition) : this(
        requireNotNull(definition.positioningTableInfo?.table) { "The definition has no positioning table" }, null, null, null, definition)

    public var configuration: IndoorsLocationDataSourceConfiguration? = null
    public var warning: CoreError? = null
        private set
    public var lastGpsLocation: Location? = null
        private set
    public var readingCount: Int = 0
        private set
    private var warningChanged: CoreWarningChangedCallbackListener? = null
    private var disableSensor: CoreDisableSensorRequestCallbackListener? = null
    private var enableSensor: CoreEnableSensorRequestCallbackListener? = null
    private var messageReceived: CoreMessageReceivedCallbackListener? = null

    public fun setWarningChangedCallback(l: CoreWarningChangedCallbackListener?) { warningChanged = l }
    public fun setRequestDisableSensorCallback(l: CoreDisableSensorRequestCallbackListener?) { disableSensor = l }
    public fun setRequestEnableSensorCallback(l: CoreEnableSensorRequestCallbackListener?) { enableSensor = l }
    public fun setMessageReceivedCallback(l: CoreMessageReceivedCallbackListener?) { messageReceived = l }

    public fun handleDisableSensorRequest(sensorType: CoreSensorType, error: Throwable?) { error?.let { reportSensorWarning(it) } }
    public fun handleEnableSensorRequestWithSensorSupportStatus(sensorType: CoreSensorType, status: CoreSensorSupportStatus, error: Throwable?) {
        error?.let { reportSensorWarning(it) }
    }

    public fun pushAccelerometerReading(t: CoreDateTime, x: Double, y: Double, z: Double) { readingCount++ }
    public fun pushGyroscopeReading(t: CoreDateTime, x: Double, y: Double, z: Double) { readingCount++ }
    public fun pushMagnetometerReading(t: CoreDateTime, x: Double, y: Double, z: Double) { readingCount++ }
    public fun pushGPSLocation(location: Location) { lastGpsLocation = location; readingCount++ }
    public fun pushWifiScan(t: CoreDateTime, readings: CoreArray) { readingCount++ }
    public fun pushiBeaconReading(t: CoreDateTime, name: String, rssi: Int) { readingCount++ }

    public fun reportSensorWarning(error: Throwable) {
        warning = CoreError(12, error.message, "")
        warningChanged?.warningChanged(warning)
    }
}
