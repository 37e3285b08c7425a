package com.sytenix.mapping.kml

import com.sytenix.ArcGISEnvironment
import com.sytenix.internal.jni.CoreCreateAudioPlayerCallbackCallbackListener
import com.sytenix.internal.jni.CoreCurrentPositionChangedCallbackCallbackListener
import com.sytenix.internal.jni.CoreKMLTourController
import com.sytenix.internal.jni.CoreTotalDurationChangedCallbackCallbackListener
import com.sytenix.internal.wrapping.WrappingFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A KmlTourController is responsible for managing the playing, pausing and resetting of a KmlTour.
 *
 * @see KmlTour
 */
public class KmlTourController internal constructor(
    internal val coreKmlTourController: CoreKMLTourController
) {

    public constructor() : this(CoreKMLTourController())

    /**
     * Gets or sets the currently running tour associated with this controller.
     */
    public var tour: KmlTour? = null
        set(newTour) {
            // Update the status listener for the new tour.
            setTourStatusListener(newTour)
            // update the core tour
            coreKmlTourController.tour = newTour?.coreKmlTour
            // The status collector is switched before the core tour changes, and the field is set
            // last, after both are in place.
            field = newTour
        }

    /**
     * This runs at most one collector, for the current tour. It is cancelled whenever the tour is
     * replaced or cleared.
     */
    internal var job: Job? = null

    /**
     * A list of audio players registered with this KmlTourController.
     */
    private val audioPlayers: MutableList<KmlAudioPlayer> = mutableListOf()

    /**
     * A MutableStateFlow of the current time of the tour.
     */
    private val _currentPosition: MutableStateFlow<Double> = MutableStateFlow(coreKmlTourController.currentPosition)
    /**
     * The current playback position of the tour linked with this [KmlTourController].
     */
    public val currentPosition: StateFlow<Double> = _currentPosition.asStateFlow()
    /**
     * The CoreCurrentPositionChangedCallbackCallbackListener for this tour.
     */
    private val currentPositionChangedCallbackListener: CoreCurrentPositionChangedCallbackCallbackListener =
        CoreCurrentPositionChangedCallbackCallbackListener {
            _currentPosition.value = it
        }

    /**
     * A MutableStateFlow of the current total time of the tour.
     */
    private val _totalDuration: MutableStateFlow<Double> = MutableStateFlow(coreKmlTourController.totalDuration)
    /**
     * The total time that the current Kml Tour takes to complete.
     */
    public val totalDuration: StateFlow<Double> = _totalDuration.asStateFlow()
    /**
     * The CoreTotalDurationChangedCallbackCallbackListener for this tour.
     */
    private val totalDurationChangedCallbackListener: CoreTotalDurationChangedCallbackCallbackListener =
        CoreTotalDurationChangedCallbackCallbackListener {
            _totalDuration.value = it
        }

    /**
     * The CoreCreateAudioPlayerCallbackCallbackListener for this tour controller.
     */
    private val createAudioPlayerCallbackListener: CoreCreateAudioPlayerCallbackCallbackListener =
        CoreCreateAudioPlayerCallbackCallbackListener {
            // The core asks for a player here. The wrapper is kept in audioPlayers so it stays
            // referenced while the core uses it.
            this.registerAudioPlayer(KmlAudioPlayer(it))
        }

    /**
     * This runs after the flows are seeded from the core's current values, so each flow starts
     * from the core state and then follows its callbacks.
     */
    init {
        coreKmlTourController.setCurrentPositionChangedCallback(currentPositionChangedCallbackListener)
        coreKmlTourController.setTotalDurationChangedCallback(totalDurationChangedCallbackListener)
        coreKmlTourController.setCreateAudioPlayerCallback(createAudioPlayerCallbackListener)
    }

    /**
     * Play the kmlTour.
     */
    public fun play() {
        coreKmlTourController.play()
    }

    /**
     * Pause the kmlTour.
     */
    public fun pause() {
        coreKmlTourController.pause()
    }

    /**
     * Reset the kmlTour.
     */
    public fun reset() {
        coreKmlTourController.reset()
    }

    /**
     * Register the audio player with the tour controller.
     * This is called when the core requests a new audio player.
     */
    internal fun registerAudioPlayer(currentAudioPlayer: KmlAudioPlayer) {
        // keep a reference to the audio player.
        audioPlayers.add(currentAudioPlayer)
        // register the audio player.
        coreKmlTourController.registerAudioPlayer(currentAudioPlayer.coreKmlAudioPlayer)
    }

    /**
     * Update the tour status listener.
     *
     * @param newTour the new tour or null if no tours is set.
     */
    private fun setTourStatusListener(newTour: KmlTour?) {
        if (newTour != null) {
            // Stops the previous tour's collector so its status changes cannot clear players
            // belonging to the new tour.
            job?.cancel()
            job = ArcGISEnvironment.scope.launch {
                // A StateFlow delivers its current value first, so a tour that is already
                // Initialized or Completed clears the players immediately. This collection only
                // ends when the job is cancelled.
                newTour.status.collect { status ->
                    // clear the audio players
                    if (status == KmlTourStatus.Initialized || status == KmlTourStatus.Completed) {
                        audioPlayers.clear()
                    }
                }
            }
        } else {
            // With no tour, collection just stops. Players already registered stay in the list.
            job?.cancel()
            job = null
        }
    }

    internal object Factory :
        WrappingFactory<CoreKMLTourController, KmlTourController>(
            creator = ::KmlTourController
        )
}
