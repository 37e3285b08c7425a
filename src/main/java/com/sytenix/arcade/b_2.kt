package com.sytenix.arcade

/**
 * String-building helpers shared under this name.
 */
object b_2 {

    /**
     * Appends value then suffix to builder and returns the whole text.
     */
    @JvmStatic
    fun s(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()

    /**
     * message followed by the value's text.
     */
    @JvmStatic
    fun q(value: Any?, message: String): String = message + value

    /**
     * Hash step: adds the flag's hash to the running hash, then multiplies by the factor.
     */
    @JvmStatic
    fun c(hash: Int, factor: Int, flag: Boolean): Int = (hash + flag.hashCode()) * factor
}
