package app.messaging

/**
 * An event as it is stored or sent: its id, the time it happened (null when unknown) and its
 * attributes as one JSON object text.
 */
class EventMessage(
    val id: String,
    val timestamp: Long?,
    val payload: String,
)
