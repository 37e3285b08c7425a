// Stand-in for the mapping SDK's native-core callback CoreEnableBluetoothRequestCallbackListener.
package com.sytenix.internal.jni;

public interface CoreEnableBluetoothRequestCallbackListener {
    void enableBluetoothRequest();
}
