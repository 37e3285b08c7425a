// Stand-in for the mapping SDK's native-core callback CoreElementRemovedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreElementRemovedCallbackListener {
    void elementRemoved(long index, CoreElement value);
}
