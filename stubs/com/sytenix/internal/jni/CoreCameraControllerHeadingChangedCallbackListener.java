// Stand-in for the mapping SDK's native-core callback CoreCameraControllerHeadingChangedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreCameraControllerHeadingChangedCallbackListener {
    void headingChanged();
}
