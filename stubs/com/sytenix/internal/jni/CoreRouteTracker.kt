// Stand-in for the mapping SDK's native-core route tracker. Route tracking (matching locations to a
// route, rerouting, voice guidance) is a navigation engine that is not reproduced: the tracker keeps
// its settings and reports itself off route until a route result supplies one.
package com.sytenix.internal.jni

import com.sytenix.UnitSystem

/**
 * The route result and index are ignored here, unlike a real tracker, which follows that route.
 */
public class CoreRouteTracker(routeResult: Any?, routeIndex: Int, public val skipCoincidentStops: Boolean) {
    public var trackingStatus: CoreTrackingStatus = CoreTrackingStatus(false, 0.0, 0)
        private set
    public var isReroutingEnabled: Boolean = false
        private set
    public var voiceGuidanceUnitSystem: UnitSystem = UnitSystem.Metric
    private var statusChanged: CoreTrackingStatusChangedCallbackListener? = null
    private var newVoiceGuidance: CoreNewVoiceGuidanceCallbackListener? = null
    private var rerouteCompleted: CoreRerouteCompletedCallbackListener? = null
    private var rerouteStarted: CoreRerouteStartedCallbackListener? = null
    private var speechEngineReady: CoreSpeechEngineReadyCallbackListener? = null
    private var resourceFolder: java.io.File? = null

    public fun setTrackingStatusChangedCallback(l: CoreTrackingStatusChangedCallbackListener?) { statusChanged = l }
    public fun setNewVoiceGuidanceCallback(l: CoreNewVoiceGuidanceCallbackListener?) { newVoiceGuidance = l }
    public fun setRerouteCompletedCallback(l: CoreRerouteCompletedCallbackListener?) { rerouteCompleted = l }
    public fun setRerouteStartedCallback(l: CoreRerouteStartedCallbackListener?) { rerouteStarted = l }
    public fun setSpeechEngineReadyCallback(l: CoreSpeechEngineReadyCallbackListener?) { speechEngineReady = l }
    public fun setResourceProvider(folder: java.io.File?) { resourceFolder = folder }

    public fun cancelRerouting() {}
    public fun disableRerouting() { isReroutingEnabled = false }
    public fun enableReroutingAsync(parameters: Any?): CoreTask = CoreTask { isReroutingEnabled = true; CoreElement.fromBool(true) }
    public fun generateVoiceGuidance(): Any? = null
    public fun switchToNextDestinationAsync(): CoreTask = CoreTask { CoreElement.fromBool(true) }
    /**
     * Ignores the location and resends the unchanged status; a real tracker matches the location
     * to the route first.
     */
    public fun trackLocationAsync(location: Any?): CoreTask = CoreTask {
        statusChanged?.trackingStatusChanged(trackingStatus)
        CoreElement.fromBool(true)
    }
    public fun updateRouteResultAsync(routeResult: Any?, routeIndex: Int): CoreTask = CoreTask { CoreElement.fromBool(true) }
}
