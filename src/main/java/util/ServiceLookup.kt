package util

/**
 * Labelled text for the bindings.
 */
object ServiceLookup {

    /**
     * prefix followed by the value, e.g. ("Site: ", "12") gives "Site: 12".
     */
    @JvmStatic
    fun concat(prefix: String, value: String?): String = app.util.ServiceLookup.q(prefix, value)
}
