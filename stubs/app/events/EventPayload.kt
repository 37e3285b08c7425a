// Stand-in for a Tealium event (Tealium's analytics SDK, which no registry serves): a name and its
// attributes.
package app.events

data class EventPayload(val eventName: String, val data: Map<String, String>)
