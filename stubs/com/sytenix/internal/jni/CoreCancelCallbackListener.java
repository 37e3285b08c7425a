// Stand-in for the mapping SDK's native-core callback CoreCancelCallbackListener.
package com.sytenix.internal.jni;

public interface CoreCancelCallbackListener {
    void cancel();
}
