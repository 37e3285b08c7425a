// Stand-in for the mapping SDK's native-core callback CoreTourStatusChangedCallbackCallbackListener.
package com.sytenix.internal.jni;

public interface CoreTourStatusChangedCallbackCallbackListener {
    void tourStatusChanged(CoreKMLTourStatus kmlTourStatus);
}
