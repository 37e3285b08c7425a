// Stand-in for the mapping SDK's native-core callback CoreDistanceChangedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreDistanceChangedCallbackListener {
    void distanceChanged();
}
