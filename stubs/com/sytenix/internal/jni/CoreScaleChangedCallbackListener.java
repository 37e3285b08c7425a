// Stand-in for the mapping SDK's native-core callback CoreScaleChangedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreScaleChangedCallbackListener {
    void scaleChanged();
}
