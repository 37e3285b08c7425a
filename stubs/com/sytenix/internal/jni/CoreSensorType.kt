// Stand-in for the mapping SDK's native-core enum CoreSensorType.
package com.sytenix.internal.jni

public enum class CoreSensorType {
    ACCELEROMETER,
    APPLEIPS,
    GPS,
    GYROSCOPE,
    IBEACON,
    MAGNETOMETER,
    WIFI
}
