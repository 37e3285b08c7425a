package decimal

import java.math.BigDecimal
import java.math.MathContext

/** A decimal held to IEEE 754 decimal128 precision (34 digits). */
public data class Decimal128Value(public val value: BigDecimal) {
    public constructor(text: String) : this(BigDecimal(text, defaultContext))

    override fun toString(): String = value.toString()

    public companion object {
        /** The rounding all decimal128 values share: 34 digits, half-even. */
        public val defaultContext: MathContext = MathContext.DECIMAL128
    }
}
