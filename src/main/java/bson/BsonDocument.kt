/*
 * Models a BSON document as a mutable map from strings to BSON values, delegating every operation
 * to a private LinkedHashMap, so iteration follows insertion order. The keys, values and entries
 * views are the live views of that map, so changes made through them change the document. Equality
 * compares entry sets only and ignores order, so documents holding the same pairs in a different
 * order are equal; hashCode comes from the same map and stays consistent with this.
 */
package bson

public class BsonDocument : BsonValue(), MutableMap<String, BsonValue> {
    private val _values = linkedMapOf<String, BsonValue>()

    override val bsonType: BsonType
        get() = BsonType.DOCUMENT

    override fun clear() {
        _values.clear()
    }

    override fun containsKey(key: String): Boolean {
        return key in _values
    }

    override fun containsValue(value: BsonValue): Boolean {
        return _values.containsValue(value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, BsonValue>>
        get() = _values.entries

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || other !is BsonDocument -> false
            else -> return entries == other.entries
        }
    }

    override fun get(key: String): BsonValue? {
        return _values[key]
    }

    override fun hashCode(): Int {
        return _values.hashCode()
    }

    override fun isEmpty(): Boolean {
        return _values.isEmpty()
    }

    override val keys: MutableSet<String>
        get() = _values.keys

    /**
     * Returns the value the key previously held, or null; putting to an existing key keeps that
     * key's original position in iteration order.
     */
    override fun put(key: String, value: BsonValue): BsonValue? {
        return _values.put(key, value)
    }

    override fun putAll(from: Map<out String, BsonValue>) {
        return _values.putAll(from)
    }

    override fun remove(key: String): BsonValue? {
        return _values.remove(key)
    }

    override val size: Int
        get() = _values.size

    override fun toString(): String {
        return "BsonDocument($_values)"
    }

    override val values: MutableCollection<BsonValue>
        get() = _values.values

    public companion object
}
