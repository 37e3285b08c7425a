package com.sytenix.arcade

/**
 * String-building and hashing helpers shared by several callers.
 */
object StringHelpers {

    /**
     * Appends value then suffix to builder and returns the whole text.
     */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()

    /**
     * prefix followed by the value's text.
     */
    @JvmStatic
    fun withPrefix(value: Any?, prefix: String): String = prefix + value

    /**
     * Hash step: adds the flag's hash to the running hash, then multiplies by the factor.
     */
    @JvmStatic
    fun hashWith(hash: Int, factor: Int, flag: Boolean): Int = (hash + flag.hashCode()) * factor
}
