package app.util

import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.models.WMAParentEvent

/** Every event of the given locations and of all their child locations, depth first. */
fun flattenEvents(events: List<WMAParentEvent>): List<WMAEvent> =
    events.flatMap { it.events + flattenEvents(it.childEvents) }
