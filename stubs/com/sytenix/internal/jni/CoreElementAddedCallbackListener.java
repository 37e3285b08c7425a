// Stand-in for the mapping SDK's native-core callback CoreElementAddedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreElementAddedCallbackListener {
    void elementAdded(long index, CoreElement value);
}
