// Stand-in for a Tealium event (Tealium's analytics SDK, which no registry serves): a name and its
// attributes, with an id and the time it was made, as an app.events.Event.
package app.events

import java.util.UUID

class EventPayload(val eventName: String, attributes: Map<String, Any?>?) : Event {
    private val attributes = LinkedHashMap<String, Any?>(attributes ?: emptyMap())

    override val id: String = UUID.randomUUID().toString()

    override val timestamp: Long? = System.currentTimeMillis()

    override val data: Map<String, Any?>
        get() = synchronized(attributes) { attributes.toMap() }

    override fun get(key: String): Any? = synchronized(attributes) { attributes[key] }

    override fun putAll(attributes: Map<String, Any?>) {
        synchronized(this.attributes) { this.attributes.putAll(attributes) }
    }

    /** Drops the marker that says remote commands already handled this event. */
    override fun remove() {
        synchronized(attributes) { attributes.remove("tealium_remote_command_processed") }
    }

    override fun toString(): String = "EventPayload(eventName=$eventName, data=$data)"
}
