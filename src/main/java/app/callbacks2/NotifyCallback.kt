/*
 * Spreads a map event through a listener registry. Kind 1 notifies event listeners, other nonzero
 * kinds resume continuations, and kind 0 only forwards copies to nested registries.
 */
package app.callbacks2

import app.events.MapEvent

class NotifyCallback(
    val hub: ListenerRegistry,
    val event: MapEvent,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Child copies keep kind 0, so this branch forwards down the registry tree and never calls
        // onEvent itself.
        0 -> hub.listeners.forEach { listener ->
            if (listener is ListenerRegistry) listener.post(NotifyCallback(listener, event, 0))
        }

        1 -> hub.listeners.forEach { listener ->
            if (listener is EventListener) listener.onEvent(event)
        }

        else -> hub.listeners.forEach { listener ->
            if (listener is IdentifyFeatureContinuation) listener.continueWith(event)
        }
    }
}
