package constraints

import app.coroutines2.ConstraintFlow
import app.coroutines2.CoroutineLauncher
import app.coroutines2.Dispatcher
import app.coroutines.MultiTaskCoroutine
import layouts.ConstraintsHost
import app.solar.WorkSpecInfo
import app.work.LoggerTags

object ConstraintsTrackers {
    val TAG: String = LoggerTags.withPrefix("WorkConstraintsTracker")

    /**
     * Returns the new flow without waiting for the launched coroutine, which runs on the given
     * dispatcher with that flow in its context.
     */
    fun ConstraintsHost.createConstraintsFlow(workSpec: WorkSpecInfo?, dispatcher: Dispatcher, listener: EventListener): ConstraintFlow {
        val flow = ConstraintFlow()
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(dispatcher + flow), null, null, MultiTaskCoroutine(this, workSpec, listener, null, 11), 3)
        return flow
    }
}
