/*
 * Holds event attributes either as a LinkedHashMap copied from another Event (kind 0) or as a
 * JSONObject parsed from an EventMessage payload (kind 1). Each accessor branches on kind and
 * casts payload to the matching type. Reads return a fresh top-level map, putAll writes into the
 * stored payload, and remove drops only the tealium_remote_command_processed key.
 */
package app.events

import app.messaging.EventMessage
import app.messaging.Serializers
import org.json.JSONObject

public class MapEvent : Event {

    private val kind: Int
    override val id: String
    private val payload: Any
    override val timestamp: Long?

    public constructor(message: EventMessage) {
        this.kind = 1
        this.id = message.id
        this.timestamp = message.timestamp
        // The parsed result must be a JSONObject; a payload that parses to anything else throws
        // ClassCastException here.
        this.payload = Serializers.instance().json.parse(message.payload) as JSONObject
    }

    public constructor(event: Event) {
        this.kind = 0
        this.id = event.id
        // A missing source timestamp is filled with the current time, so this form always has one.
        this.timestamp = event.timestamp ?: System.currentTimeMillis()
        val attrs = LinkedHashMap<String, Any?>(event.data)

        // Copies collections, maps and arrays one level deep, so later changes through this event
        // don't reach the source event's containers; other values are shared.
        for ((key, value) in attrs) {
            when (value) {
                is Collection<*> -> {
                    attrs[key] = value.toMutableList()
                }

                is Map<*, *> -> {
                    attrs[key] = value.toMutableMap()
                }

                is Array<*> -> {
                    attrs[key] = (value.copyOf())
                }

                else -> {}
            }
        }
        this.payload = attrs
    }

    override fun get(key: String): Any? {
        return data[key]
    }

    override val data: Map<String, Any?>
        get() = when (kind) {
            0 -> {
                (payload as MutableMap<String, Any?>).toMap()
            }

            else -> {
                val jsonData = payload as JSONObject
                val copy = LinkedHashMap<String, Any?>()
                // Only top-level keys are copied; nested JSON values stay as the JSONObject or
                // JSONArray instances held by the payload.
                val keysIterator: MutableIterator<String> = jsonData.keys()

                while (keysIterator.hasNext()) {
                    val key: String = keysIterator.next()
                    val value = jsonData.get(key)
                    copy.put(key, value)
                }

                copy
            }
        }

    override fun putAll(attributes: Map<String, Any?>) {
        when (kind) {
            0 -> (payload as MutableMap<String?, Any?>).putAll(attributes)
            else -> {
                for ((key, value) in attributes) {
                    (payload as JSONObject).put(key, value)
                }
            }
        }
    }

    override fun remove() {
        when (kind) {
            0 -> (payload as MutableMap<String?, Any?>).remove("tealium_remote_command_processed")
            else -> (payload as JSONObject).remove("tealium_remote_command_processed")
        }
    }

}
