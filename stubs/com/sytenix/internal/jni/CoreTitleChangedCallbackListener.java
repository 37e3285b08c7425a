// Stand-in for the mapping SDK's native-core callback CoreTitleChangedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreTitleChangedCallbackListener {
    void titleChanged(String title);
}
