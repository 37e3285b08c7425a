package com.sytenix.arcade

/**
 * String-building helper shared by several callers.
 */
object StringHelpers {

    /**
     * Appends value then suffix to builder and returns the whole text.
     */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}
