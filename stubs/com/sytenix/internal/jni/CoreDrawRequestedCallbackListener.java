// Stand-in for the mapping SDK's native-core callback CoreDrawRequestedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreDrawRequestedCallbackListener {
    void drawRequested();
}
