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
}
