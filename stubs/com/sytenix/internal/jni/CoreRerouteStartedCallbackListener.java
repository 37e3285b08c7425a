// Stand-in for the mapping SDK's native-core callback CoreRerouteStartedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreRerouteStartedCallbackListener {
    void rerouteStarted();
}
