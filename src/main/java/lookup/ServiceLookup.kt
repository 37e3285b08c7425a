package lookup

/**
 * Hash step of the app's value classes: adds the value's hash to the running hash, then
 * multiplies by the factor.
 */
object ServiceLookup {

    @JvmStatic
    fun hashWith(hash: Int, factor: Int, value: Any?): Int = (hash + value.hashCode()) * factor
}
