/*
 * Wraps a Double as a BSON DOUBLE number that is ordered by Double.compareTo.
 */
package bson

public class BsonDouble(public val value: Double) : BsonNumber(), Comparable<BsonDouble> {
    override val bsonType: BsonType
        get() = BsonType.DOUBLE

    override fun compareTo(other: BsonDouble): Int {
        return value.compareTo(other.value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BsonDouble

        // Using compareTo instead of == makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // matches both compareTo and Double.hashCode.
        if (value.compareTo(other.value) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "BsonDouble(value=$value)"
    }

    public companion object
}
