// Stand-in for the Tealium tracker instance (Tealium's analytics SDK, which no registry serves).
// It keeps, under its instance name, a tracker that records every event it is given.
package tasks

import app.events.EventPayload

class BaseFragment(val config: TealiumConfig) {

    /** Sends the queued dispatches (SuspendTaskContinuation 0, the batching validator's delayed send). */
    val dispatchRouter: DispatchRouter = DispatchRouter(this)

    /** Every event tracked, in order. */
    val trackedEvents: MutableList<EventPayload> = mutableListOf()

    fun track(event: EventPayload) {
        synchronized(trackedEvents) { trackedEvents.add(event) }
    }

    companion object {
        /** The trackers by instance name. */
        @JvmField
        val instances: MutableMap<String, BaseFragment> = mutableMapOf()
    }
}
