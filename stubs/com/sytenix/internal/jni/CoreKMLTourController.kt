// Stand-in for the mapping SDK's native-core KML tour controller: plays, pauses and resets a tour,
// keeping its position and duration (the tour's animation is not reproduced).
package com.sytenix.internal.jni

public class CoreKMLTourController {
    public var tour: CoreKMLTour? = null
        set(value) {
            field = value
            value?.tourStatus = CoreKMLTourStatus.INITIALIZED
            currentPosition = 0.0
        }
    public var currentPosition: Double = 0.0
        private set(value) { field = value; positionListener?.currentPositionChanged(value) }
    public var totalDuration: Double = 0.0
        private set(value) { field = value; durationListener?.totalDurationChanged(value) }
    private var positionListener: CoreCurrentPositionChangedCallbackCallbackListener? = null
    private var durationListener: CoreTotalDurationChangedCallbackCallbackListener? = null
    private var audioListener: CoreCreateAudioPlayerCallbackCallbackListener? = null
    private val audioPlayers = mutableListOf<Any?>()

    public fun setCurrentPositionChangedCallback(l: CoreCurrentPositionChangedCallbackCallbackListener?) { positionListener = l }
    public fun setTotalDurationChangedCallback(l: CoreTotalDurationChangedCallbackCallbackListener?) { durationListener = l }
    public fun setCreateAudioPlayerCallback(l: CoreCreateAudioPlayerCallbackCallbackListener?) { audioListener = l }
    public fun registerAudioPlayer(player: Any?) { audioPlayers.add(player) }

    public fun play() { tour?.tourStatus = CoreKMLTourStatus.PLAYING }
    public fun pause() { tour?.tourStatus = CoreKMLTourStatus.PAUSED }
    public fun reset() {
        currentPosition = 0.0
        tour?.tourStatus = CoreKMLTourStatus.INITIALIZED
    }
}
