/*
 * Runs an event against a listener registry. Kind 0 starts a coroutine over the hub and event,
 * while any other kind forwards kind 1 copies to each nested registry.
 */
package app.callbacks2

import app.coroutines2.CoroutineLauncher
import app.events.Event

class DispatchCallback(
    val hub: ListenerRegistry,
    val dispatch: Event,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            CoroutineLauncher.launch(
                BranchingSuspendLambda(hub, dispatch, null, 2)
            )
            // Unit is returned explicitly so that this branch yields the same value as the forEach
            // branch below.
            Unit
        }

        else -> hub.listeners.forEach { listener ->
            if (listener is ListenerRegistry) listener.post(
                DispatchCallback(
                    listener,
                    dispatch,
                    1
                )
            )
        }
    }
}
