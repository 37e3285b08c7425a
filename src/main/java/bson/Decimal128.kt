/*
 * Wraps a Decimal128Value as a BSON DECIMAL128 value; equality and hash delegate to the wrapped
 * value, and toString labels it BsonDecimal128.
 */
package bson

import decimal.Decimal128Value

public class Decimal128(public val value: Decimal128Value) : BsonValue() {
    override val bsonType: BsonType
        get() = BsonType.DECIMAL128

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Decimal128

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "BsonDecimal128(value=$value)"
    }

    public companion object {
        /**
         * This block runs once, when the companion object is initialized, so any side effect of
         * reading defaultContext happens at that point and not on each use of a Decimal128
         * instance.
         */
        init {
            // The shared decimal context is read here; the results are not kept.
            Decimal128Value.defaultContext
            Decimal128Value.defaultContext
            Decimal128Value.defaultContext
            Decimal128Value.defaultContext
            Decimal128Value.defaultContext
            Decimal128Value.defaultContext
            Decimal128Value.defaultContext
        }
    }
}
