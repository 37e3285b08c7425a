// Stand-in for the mapping SDK's native-core callback CoreDisconnectCallbackListener.
package com.sytenix.internal.jni;

public interface CoreDisconnectCallbackListener {
    void disconnect();
}
