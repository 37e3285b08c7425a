// Stand-in for the mapping SDK's native-core callback CoreTrackingStatusChangedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreTrackingStatusChangedCallbackListener {
    void trackingStatusChanged(CoreTrackingStatus trackingStatus);
}
