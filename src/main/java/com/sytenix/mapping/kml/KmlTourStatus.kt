package com.sytenix.mapping.kml

import com.sytenix.internal.jni.CoreKMLTourStatus

/**
 * The playback status of a [KmlTour].
 *
 * @see KmlTour
 * @see KmlTourController
 */
public sealed class KmlTourStatus(internal val coreKmlTourStatus: CoreKMLTourStatus) {

    /**
     * Not yet initialized.
     */
    public object NotInitialized : KmlTourStatus(CoreKMLTourStatus.NOTINITIALIZED)

    /**
     * Tour is in the process of being initialized.
     */
    public object Initializing : KmlTourStatus(CoreKMLTourStatus.INITIALIZING)

    /**
     * Tour has been initialized.
     */
    public object Initialized : KmlTourStatus(CoreKMLTourStatus.INITIALIZED)

    /**
     * Tour is in the process of playing.
     */
    public object Playing : KmlTourStatus(CoreKMLTourStatus.PLAYING)

    /**
     * Tour is paused.
     */
    public object Paused : KmlTourStatus(CoreKMLTourStatus.PAUSED)

    /**
     * Tour has finished playing.
     */
    public object Completed : KmlTourStatus(CoreKMLTourStatus.COMPLETED)

    internal object Factory {
        /**
         * Each core value maps to its singleton, so callers can compare statuses with ==. Any core
         * value not listed here throws IllegalArgumentException, so a new core status needs its
         * own branch.
         */
        fun convertToPublic(coreKmlTourStatus: CoreKMLTourStatus): KmlTourStatus =
            when (coreKmlTourStatus) {
                CoreKMLTourStatus.NOTINITIALIZED -> NotInitialized
                CoreKMLTourStatus.INITIALIZING -> Initializing
                CoreKMLTourStatus.INITIALIZED -> Initialized
                CoreKMLTourStatus.PLAYING -> Playing
                CoreKMLTourStatus.PAUSED -> Paused
                CoreKMLTourStatus.COMPLETED -> Completed
                else -> throw IllegalArgumentException("Could not convert internal CoreKMLTourStatus enum value to public type.")
            }
    }
}
