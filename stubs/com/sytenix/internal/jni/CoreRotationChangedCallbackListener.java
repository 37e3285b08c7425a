// Stand-in for the mapping SDK's native-core callback CoreRotationChangedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreRotationChangedCallbackListener {
    void rotationChanged();
}
