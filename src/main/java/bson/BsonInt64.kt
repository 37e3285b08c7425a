/*
 * Wraps a Long as a BSON INT64 number, ordered numerically. Because equality requires the exact
 * same class, a BsonInt64 holding 5 never equals a BsonInt32 holding 5, even though the values
 * match.
 */
package bson

public class BsonInt64(public val value: Long) : BsonNumber(), Comparable<BsonInt64> {
    override val bsonType: BsonType
        get() = BsonType.INT64

    override fun compareTo(other: BsonInt64): Int {
        return value.compareTo(other.value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BsonInt64

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "BsonInt64(value=$value)"
    }

    public companion object
}
