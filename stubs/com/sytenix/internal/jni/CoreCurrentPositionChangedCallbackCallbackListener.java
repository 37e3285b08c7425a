// Stand-in for the mapping SDK's native-core callback CoreCurrentPositionChangedCallbackCallbackListener.
package com.sytenix.internal.jni;

public interface CoreCurrentPositionChangedCallbackCallbackListener {
    void currentPositionChanged(double position);
}
