// Stand-in for the mapping SDK's SnapState of the geometry editor.
package com.sytenix.mapping.view.geometryeditor

public sealed class SnapState {
    public object Unsnapped : SnapState()
    public object SnappedToFeature : SnapState()
    public object SnappedToGeometryGuide : SnapState()

    internal object Factory {
        fun convertToPublic(core: com.sytenix.internal.jni.CoreSnapState): SnapState = when (core.value) {
            1 -> SnappedToFeature
            2 -> SnappedToGeometryGuide
            else -> Unsnapped
        }
    }
}
