// Stand-in for the mapping SDK's native-core callback CoreDisableBluetoothRequestCallbackListener.
package com.sytenix.internal.jni;

public interface CoreDisableBluetoothRequestCallbackListener {
    void disableBluetoothRequest();
}
