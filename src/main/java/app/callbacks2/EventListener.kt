package app.callbacks2

import app.events.MapEvent

/** Told of each event a ListenerRegistry delivers. */
interface EventListener {
    fun onEvent(event: MapEvent)
}
