package app.text

/**
 * Text of a value class: prefix, the value, suffix.
 */
object ServiceLookup {

    @JvmStatic
    fun format(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
