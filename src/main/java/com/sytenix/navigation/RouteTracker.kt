package com.sytenix.navigation

import com.sytenix.ResourceProvider
import com.sytenix.Resourceable
import com.sytenix.ResourceableImpl
import com.sytenix.UnitSystem
import com.sytenix.internal.CoreTaskWrapper
import com.sytenix.internal.convertToPublic
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreNewVoiceGuidanceCallbackListener
import com.sytenix.internal.jni.CoreRerouteCompletedCallbackListener
import com.sytenix.internal.jni.CoreRerouteStartedCallbackListener
import com.sytenix.internal.jni.CoreRouteTracker
import com.sytenix.internal.jni.CoreSpeechEngineReadyCallbackListener
import com.sytenix.internal.jni.CoreTrackingStatus
import com.sytenix.internal.jni.CoreTrackingStatusChangedCallbackListener
import com.sytenix.internal.wrapping.WrappingFactory
import com.sytenix.location.Location
import com.sytenix.tasks.networkanalysis.RouteResult

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tracks progress along a route according to the locations passed to [trackLocation].
 *
 * Tracking status changes, new voice guidance and rerouting events are exposed as flows.
 */
public class RouteTracker(internal val coreRouteTracker: CoreRouteTracker) : Resourceable by ResourceableImpl(
  coreRouteTracker) {

  /**
   * Creates a route tracker for one route of a route result.
   *
   * @param routeResult the route result containing the route to be tracked
   * @param routeIndex the index of the route in [routeResult]
   * @param skipCoincidentStops whether to skip over coincident stops
   */
  public constructor(routeResult: RouteResult, routeIndex: Int, skipCoincidentStops: Boolean) : this(
    CoreRouteTracker(routeResult.coreRouteResult, routeIndex, skipCoincidentStops))

  /**
   * The initial value comes from the core tracker, so collectors see the current status before the
   * first change callback.
   */
  private val _trackingStatus = MutableStateFlow(TrackingStatus.Factory.convertToPublic(coreRouteTracker.trackingStatus))

  /** The tracking status of the route.
   */
  public val trackingStatus = _trackingStatus.asStateFlow()

  private val trackingStatusChangedCallbackListener = CoreTrackingStatusChangedCallbackListener { trackingStatus: CoreTrackingStatus ->
    _trackingStatus.value = TrackingStatus.Factory.convertToPublic(trackingStatus)
  }

  /**
   * No replay, so collectors receive only guidance emitted after they subscribe, and with
   * DROP_OLDEST tryEmit never suspends or fails inside the native callback.
   */
  private val _newVoiceGuidance = MutableSharedFlow<VoiceGuidance>(
    replay = 0, extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST)

  /** The voice guidance updates based on the user's progress along the route.
   */
  public val newVoiceGuidance = _newVoiceGuidance.asSharedFlow()

  private val newVoiceGuidanceCallbackListener = CoreNewVoiceGuidanceCallbackListener { voiceGuidance ->
    _newVoiceGuidance.tryEmit(VoiceGuidance.Factory.convertToPublic(voiceGuidance)!!)
  }

  /**
   * Same buffering as the voice guidance flow, so collectors see only reroute outcomes emitted
   * after they subscribe.
   */
  private val _rerouteCompleted = MutableSharedFlow<Result<TrackingStatus>>(
    replay = 0, extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST)

  /** The results of completed reroutes: the new tracking status or the error.
   */
  public val rerouteCompleted = _rerouteCompleted.asSharedFlow()

  /**
   * An error takes precedence; the status is converted and asserted non-null only when no error is
   * given.
   */
  private val rerouteCompletedCallbackListener = CoreRerouteCompletedCallbackListener { trackingStatus, error ->
    error?.let { error -> _rerouteCompleted.tryEmit(Result.failure(error.convertToPublic()))
    } ?: _rerouteCompleted.tryEmit(Result.success(TrackingStatus.Factory.convertToPublic(trackingStatus)!!))
  }

  /**
   * Each reroute start is emitted as a Unit value to the collectors subscribed at that time.
   */
  private val _rerouteStarted = MutableSharedFlow<Unit>(
    replay = 0, extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST)

  /** Triggered when rerouting starts.
   */
  public val rerouteStarted = _rerouteStarted.asSharedFlow()

  private val rerouteStartedCallbackListener = CoreRerouteStartedCallbackListener {
    _rerouteStarted.tryEmit(Unit)
  }

  // Reports the speech engine as ready until a callback is set.
  private var isSpeechEngineReady: () -> Boolean = { true }

  /**
   * The native side queries readiness through this listener and the current lambda is read on each
   * query, so replacing it with setSpeechEngineReadyCallback takes effect on the next query.
   */
  private val speechEngineReadyCallbackListener = CoreSpeechEngineReadyCallbackListener { readyToSpeak ->
    readyToSpeak.value = getCoreElementFromSpeechEngineReadyStatus()
  }

  /**
   * Property initializers run in declaration order before this block, so the flows and listeners
   * above already exist when they are registered; moving this block above them would register null
   * listeners.
   */
  init {
    // The listeners are fields, so they stay referenced for as long as this tracker is.
    coreRouteTracker.setTrackingStatusChangedCallback(trackingStatusChangedCallbackListener)
    coreRouteTracker.setNewVoiceGuidanceCallback(newVoiceGuidanceCallbackListener)
    coreRouteTracker.setRerouteCompletedCallback(rerouteCompletedCallbackListener)
    coreRouteTracker.setRerouteStartedCallback(rerouteStartedCallbackListener)
    coreRouteTracker.setSpeechEngineReadyCallback(speechEngineReadyCallbackListener)
    coreRouteTracker.setResourceProvider(ResourceProvider.getCoreResourceProvider())
  }

  /** Invokes the speech engine ready callback and wraps its result in a [CoreElement].
   */
  private fun getCoreElementFromSpeechEngineReadyStatus(): CoreElement {
    // Evaluated on every query and never cached, so it may run on whichever thread the native side
    // calls from.
    val status = isSpeechEngineReady()
    val coreElement = CoreElement.fromBool(status)
    return coreElement
  }

  /** Cancels rerouting when the route is being revised.
   */
  public fun cancelRerouting() {
    coreRouteTracker.cancelRerouting()
  }

  /** Disables automatic re-routing.
   */
  public fun disableRerouting() {
    coreRouteTracker.disableRerouting()
  }

  /** Enables automatic re-routing.
   *
   * @param parameters parameters controlling re-routing.
   */
  public suspend fun enableRerouting(parameters: ReroutingParameters): Result<Unit> {
    // Cancellation is rethrown instead of being returned as a failure.
    return runCatching<Unit> {
      val coreTaskWrapper = CoreTaskWrapper.Factory.convertToPublic(
        coreRouteTracker.enableReroutingAsync(parameters.coreReroutingParameters))!!
      // Suspends until the native task ends; a failure becomes Result.failure, but cancellation is
      // rethrown by onFailure.
      coreTaskWrapper.await()
    }.onFailure { if (it is CancellationException) throw it }
  }

  /** Generates voice guidance for the current location.
   *
   * @return voice guidance
   */
  public fun generateVoiceGuidance() : VoiceGuidance? {
    return VoiceGuidance.Factory.convertToPublic(coreRouteTracker.generateVoiceGuidance())
  }

  /** Whether the route tracker should skip over coincident stops.
   */
  public val skipCoincidentStops: Boolean
    get() = coreRouteTracker.skipCoincidentStops


  /** Gets if the re-routing is currently enabled or not.
   */
  public val isReroutingEnabled: Boolean
    get() = coreRouteTracker.isReroutingEnabled

  /** The unit system used for voice guidance.
   */
  public var voiceGuidanceUnitSystem: UnitSystem
    get() = UnitSystem.Factory.convertToPublic(coreRouteTracker.voiceGuidanceUnitSystem)
    set(value) {
      coreRouteTracker.voiceGuidanceUnitSystem = value.coreUnitSystem
    }

  /** Set a callback that tells whether the speech engine is ready to produce speech.
   *
   * @param speechEngineReady Called to determine if the speech engine is ready to synthesize.
   */
  public fun setSpeechEngineReadyCallback(speechEngineReady: () -> Boolean) {
    this.isSpeechEngineReady = speechEngineReady
  }

  /**
   * Switches to the next destination in a multi-destination route.
   */
  public suspend fun switchToNextDestination(): Result<Unit> {
    return runCatching<Unit> {
      // The wrapper is asserted non-null; a null would surface as a failed Result, not an
      // exception.
      val coreTaskWrapper = CoreTaskWrapper.Factory.convertToPublic(coreRouteTracker.switchToNextDestinationAsync())!!
      coreTaskWrapper.await()
    }.onFailure { if (it is CancellationException) throw it }
  }

  /**
   * Updates the tracker with a new location.
   *
   * @param location the location to track
   */
  public suspend fun trackLocation(location: Location): Result<Unit> {
    return runCatching<Unit> {
      val coreTaskWrapper = CoreTaskWrapper.Factory.convertToPublic(
        coreRouteTracker.trackLocationAsync(location.coreLocation))!!
      coreTaskWrapper.await()
    }.onFailure { if (it is CancellationException) throw it }
  }

  /**
   * Updates the route tracker with a new route.
   *
   * @param routeResult new route result to set to the tracker.
   * @param routeIndex the index of the route in [routeResult]
   */
  internal suspend fun updateRouteResult(routeResult: RouteResult, routeIndex: Int): Result<Unit> {
    return runCatching<Unit> {
      val coreTaskWrapper = CoreTaskWrapper.Factory.convertToPublic(
        coreRouteTracker.updateRouteResultAsync(routeResult.coreRouteResult, routeIndex))!!
      coreTaskWrapper.await()
    }.onFailure { if (it is CancellationException) throw it }
  }

  /**
   * Wraps an existing core tracker; each wrapper registers its own callbacks on it in init.
   */
  public object Factory: WrappingFactory<CoreRouteTracker, RouteTracker>(::RouteTracker)
}
