// Stand-in for the mapping SDK's native-core callback CoreWarningChangedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreWarningChangedCallbackListener {
    void warningChanged(CoreError coreError);
}
