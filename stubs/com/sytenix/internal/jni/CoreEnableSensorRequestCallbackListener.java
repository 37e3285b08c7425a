// Stand-in for the mapping SDK's native-core callback CoreEnableSensorRequestCallbackListener.
package com.sytenix.internal.jni;

public interface CoreEnableSensorRequestCallbackListener {
    void enableSensorRequest(CoreSensorType sensorType);
}
