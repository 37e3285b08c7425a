// Stand-in for the mapping SDK's native-core callback CoreGeometryEditorPerformSnapHapticCallbackListener.
package com.sytenix.internal.jni;

public interface CoreGeometryEditorPerformSnapHapticCallbackListener {
    void performSnapHaptic(CoreSnapState snapState);
}
