// Stand-in for the mapping SDK's native-core callback CorePitchChangedCallbackListener.
package com.sytenix.internal.jni;

public interface CorePitchChangedCallbackListener {
    void pitchChanged();
}
