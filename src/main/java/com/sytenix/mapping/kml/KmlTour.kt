package com.sytenix.mapping.kml

import com.sytenix.internal.jni.CoreKMLTour
import com.sytenix.internal.jni.CoreTourStatusChangedCallbackCallbackListener
import com.sytenix.internal.wrapping.WrapperCachingFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A KML Tour element, <gx:Tour>. A single Tour element can be assigned to a KmlTourController to
 * play the tour.
 *
 * @see KmlTourController
 */
public class KmlTour internal constructor(
    internal val coreKmlTour: CoreKMLTour,
    addToCache: Boolean
) : KmlNode(coreKmlTour) {

    /**
     * A MutableStateFlow of [KmlTourStatus] type instances that holds the playback status of the kmlTour.
     */
    private val _status: MutableStateFlow<KmlTourStatus> =
        MutableStateFlow(
            KmlTourStatus.Factory.convertToPublic(coreKmlTour.tourStatus)
        )

    /**
     * The playback status of a kmlTour.
     *
     * @see KmlTourStatus
     */
    public val status: StateFlow<KmlTourStatus> = _status.asStateFlow()

    /**
     * Kept as a property so the listener handed to the core stays referenced by this wrapper. Each
     * status change replaces the flow value with its public equivalent.
     */
    private val tourStatusChangedCallbackListener = CoreTourStatusChangedCallbackCallbackListener { kmlTourStatus ->
        _status.value = KmlTourStatus.Factory.convertToPublic(kmlTourStatus)
    }

    init {
        if (addToCache) {
            // Cached before the callback is set, so factory lookups for this core tour return this
            // instance instead of a second wrapper.
            Factory.cache(coreKmlTour, this)
        }
        // The flow already holds the core's current status, and from here on it follows the core's
        // status changes.
        coreKmlTour.setTourStatusChangedCallback(tourStatusChangedCallbackListener)
    }

    internal object Factory :
        WrapperCachingFactory<CoreKMLTour, KmlTour>(
            creator = ::KmlTour
        )
}
