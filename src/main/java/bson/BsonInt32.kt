/*
 * Wraps an Int as a BSON INT32 number, ordered numerically, and equal only to another BsonInt32
 * holding the same value.
 */
package bson

public class BsonInt32(public val value: Int) : BsonNumber(), Comparable<BsonInt32> {
    override val bsonType: BsonType
        get() = BsonType.INT32

    override fun compareTo(other: BsonInt32): Int {
        return value.compareTo(other.value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BsonInt32

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int itself is its hash, which matches Int.hashCode and keeps equal values hashing
        // alike.
        return value
    }

    override fun toString(): String {
        return "BsonInt32(value=$value)"
    }

    public companion object
}
