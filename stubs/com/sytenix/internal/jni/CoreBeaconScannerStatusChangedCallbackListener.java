// Stand-in for the mapping SDK's native-core callback CoreBeaconScannerStatusChangedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreBeaconScannerStatusChangedCallbackListener {
    void statusChanged(Object status);
}
