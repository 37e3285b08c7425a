// Stand-in for the mapping SDK's native-core callback CoreMessageReceivedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreMessageReceivedCallbackListener {
    void messageReceived(Object message);
}
