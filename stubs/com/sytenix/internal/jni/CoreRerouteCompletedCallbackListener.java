// Stand-in for the mapping SDK's native-core callback CoreRerouteCompletedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreRerouteCompletedCallbackListener {
    void rerouteCompleted(CoreTrackingStatus trackingStatus, CoreError error);
}
