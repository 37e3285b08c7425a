// Stand-in for the mapping SDK's native-core callback CoreHasEditsChangedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreHasEditsChangedCallbackListener {
    void hasEditsChanged(boolean hasEdits);
}
