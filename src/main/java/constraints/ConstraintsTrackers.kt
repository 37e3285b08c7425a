/*
 * Adds a helper on WorkConstraintsTracker that collects the tracker's constraint flow for one
 * WorkSpec on a given dispatcher and reports each state to a listener.
 */
package constraints

import androidx.work.Logger
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as EventListener
import androidx.work.impl.constraints.WorkConstraintsTracker as ConstraintsHost
import androidx.work.impl.model.WorkSpec as WorkSpecInfo
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object ConstraintsTrackers {
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

    fun ConstraintsHost.createConstraintsFlow(workSpec: WorkSpecInfo, dispatcher: Dispatcher, listener: EventListener): Job {
        // The returned Job is the coroutine's parent, so cancelling it stops collection and the
        // listener callbacks.
        val flow = Job()
        CoroutineScope(dispatcher + flow).launch { track(workSpec).collect { listener.onConstraintsStateChanged(workSpec, it) } }
        return flow
    }
}
