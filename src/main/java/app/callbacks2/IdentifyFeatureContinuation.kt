package app.callbacks2

import app.events.MapEvent

/** A listener waiting on an event to continue its work with. */
interface IdentifyFeatureContinuation {
    fun continueWith(event: MapEvent)
}
