// Stand-in for the mapping SDK's native-core callback CoreTotalDurationChangedCallbackCallbackListener.
package com.sytenix.internal.jni;

public interface CoreTotalDurationChangedCallbackCallbackListener {
    void totalDurationChanged(double totalDuration);
}
