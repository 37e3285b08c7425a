package app.events

/**
 * One tracked event: an id, the time it happened (null when unknown) and its attributes. The
 * attributes can be added to and the "processed" marker removed again.
 */
interface Event {
    val id: String
    val timestamp: Long?
    val data: Map<String, Any?>

    fun get(key: String): Any?

    fun putAll(attributes: Map<String, Any?>)

    fun remove()
}
