package com.sytenix.internal.location.indoors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.sytenix.internal.jni.CoreSensorType

import java.time.Instant

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A motion sensor provider that wraps the Android [SensorManager].
 */
internal class MotionSensorProvider(private val context: Context) : SensorEventListener {

    /**
     * Resolved once, on first use. If the service is missing it stays null and startSensorUpdates
     * fails.
     */
    private val sensorManager: SensorManager? by lazy { context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager }

    // accelerometer sensor
    private val accelerometer: Sensor? by lazy {
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    // gyroscope sensor
    private val gyroscope: Sensor? by lazy {
        sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    }

    // magnetometer sensor
    private val magnetometer: Sensor? by lazy {
        sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    }

    /**
     * The sensor data events.
     */
    data class SensorData(
        val type: Int,
        val scanFinishedTimestamp: Instant,
        val x: Float,
        val y: Float,
        val z: Float
    )

    /**
     * All sensor types share one StateFlow, which keeps only the latest value. A slow collector
     * can therefore miss readings, including every reading of one type between two of another. An
     * event equal to the current value is not re-delivered.
     */
    private val _sensorDataReceived = MutableStateFlow<SensorData?>(null)

    /**
     * Provides sensor data events.
     * This StateFlow notifies when a new sensor value is obtained
     */
    val sensorDataReceived: StateFlow<SensorData?>
        get() = _sensorDataReceived.asStateFlow()

    /**
     * Starts sensor updates for the specified sensor.
     *
     * @param sensorType The core sensor type (e.g., CoreSensorType.MAGNETOMETER).
     */
    fun startSensorUpdates(sensorType: CoreSensorType): Result<Unit> {
        val manager = sensorManager
            ?: return Result.failure(Exception("Start failed. SENSOR_SERVICE is not available."))
        /**
         * Only the accelerometer, gyroscope and magnetometer are mapped. Any other type fails
         * here, just as a missing sensor does.
         */
        val sensor = getSensor(sensorType) ?: return Result.failure(
            Exception("Start failed. The device does not have an ${sensorType.name}."))

        /**
         * Requests an event every 5000 µs with up to 5000 µs of batching. The same listener
         * receives every registered sensor, which are told apart by SensorData.type.
         */
        val registered = manager.registerListener(this, sensor, sensorDelay, maxReportLatency)
        return if (registered) {
            Result.success(Unit)
        } else {
            Result.failure(Exception("Failed to start ${sensor.name}."))
        }
    }

    /**
     * Stops sensor updates for the specified sensor.
     *
     * @param sensorType The core sensor type (e.g., CoreSensorType.MAGNETOMETER).
     */
    fun stopSensorUpdates(sensorType: CoreSensorType): Unit? {
        // Returns null when no SensorManager is available.
        return sensorManager?.unregisterListener(this, getSensor(sensorType))
    }

    /**
     * Retrieves the Sensor instance associated with the given [sensorType].
     *
     * @param sensorType The core sensor type (e.g., CoreSensorType.MAGNETOMETER).
     */
    private fun getSensor(sensorType: CoreSensorType): Sensor? {
        return when (sensorType) {
            CoreSensorType.ACCELEROMETER -> accelerometer
            CoreSensorType.GYROSCOPE -> gyroscope
            CoreSensorType.MAGNETOMETER -> magnetometer
            else -> null
        }
    }

    /**
     * Minimum delay in microseconds between sensor events.
     * default: 5000µs (5ms or 200Hz)
     */
    private val sensorDelay: Int = 5000

    /**
     * Maximum time in microseconds between events.
     * If 0, low-power/low-latency batching is disabled and events are delivered as soon as they occur.
     * default: 5000µs (5ms or 200Hz)
     */
    private val maxReportLatency: Int = 5000

    /**
     * Called when the accuracy of the sensor has changed.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) { }

    /**
     * Called when sensor values have changed.
     *
     * This method notifies the sensorDataReceived StateFlow when a new sensor data is received.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // return if sensor event is null
        val sensorEvent = event ?: return
        // emit SensorData to the StateFlow
        _sensorDataReceived.tryEmit(
            SensorData(
                sensorEvent.sensor.type,
                Instant.now(),
                sensorEvent.values[0],
                sensorEvent.values[1],
                sensorEvent.values[2]
            ))
    }

}
