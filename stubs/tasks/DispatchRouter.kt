// Stand-in for Tealium's DispatchRouter, the part of a Tealium instance that sends its queued
// dispatches (the batching validator asks it to, a second after a batch is full). The tracker
// stand-in (BaseFragment) records every event as it is tracked and queues none, so there is
// nothing left for this router to send.
package tasks

class DispatchRouter(val tracker: BaseFragment) {

    /** Sends the queued dispatches of kind [target]; the stand-in has none queued. */
    fun dispatch(target: Class<*>) {
    }
}
