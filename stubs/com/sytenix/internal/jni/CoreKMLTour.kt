// Stand-in for the mapping SDK's native-core KML tour: its status, reported when it changes.
package com.sytenix.internal.jni

public class CoreKMLTour {
    public var tourStatus: CoreKMLTourStatus = CoreKMLTourStatus.NOTINITIALIZED
        internal set(value) {
            field = value
            listener?.tourStatusChanged(value)
        }
    private var listener: CoreTourStatusChangedCallbackCallbackListener? = null

    public fun setTourStatusChangedCallback(l: CoreTourStatusChangedCallbackCallbackListener?) { listener = l }
}
