// Stand-in for the mapping SDK's native-core callback CoreCancelRequestCallbackListener.
package com.sytenix.internal.jni;

public interface CoreCancelRequestCallbackListener {
    void cancelRequest();
}
