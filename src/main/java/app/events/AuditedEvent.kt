/*
 * Wraps an EventPayload, prefixing its id and passing attribute writes and removal straight
 * through to it, while reads go through a copied map.
 */
package app.events

class AuditedEvent(eventName: String, attributes: Map<String, Any?>?) : Event {
    private val event =
        EventPayload(eventName, attributes)

    // Concatenate with "audit-".
    override val id: String = "audit-" + event.id

    override val timestamp: Long? = event.timestamp

    override fun putAll(attributes: Map<String, Any?>) {
        event.putAll(attributes)
    }

    /**
     * Goes through the data getter, so each lookup copies the whole map first.
     */
    override fun get(key: String): Any? {
        return data[key]
    }

    override val data: Map<String, Any?>
        // return copy of data
        get() = event.data.toMap()

    override fun remove() {
        event.remove()
    }
}
