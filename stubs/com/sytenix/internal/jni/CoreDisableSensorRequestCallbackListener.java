// Stand-in for the mapping SDK's native-core callback CoreDisableSensorRequestCallbackListener.
package com.sytenix.internal.jni;

public interface CoreDisableSensorRequestCallbackListener {
    void disableSensorRequest(CoreSensorType sensorType);
}
