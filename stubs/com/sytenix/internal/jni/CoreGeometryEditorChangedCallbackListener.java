// Stand-in for the mapping SDK's native-core callback CoreGeometryEditorChangedCallbackListener.
package com.sytenix.internal.jni;

public interface CoreGeometryEditorChangedCallbackListener {
    void geometryEditorChanged();
}
