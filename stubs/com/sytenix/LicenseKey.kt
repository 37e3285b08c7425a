// Stand-in for the mapping SDK's LicenseKey: a licence string of the form
// "runtime<level>,<version>,<id>,<expiry yyyyMMdd|none>,<checksum>".
package com.sytenix

import java.util.Locale

public class LicenseKey private constructor(public val key: String, internal val level: LicenseLevel) {
    override fun toString(): String = key

    public companion object {
        /** Parses [key]; returns null when it is not a licence string. */
        public fun create(key: String): LicenseKey? {
            val head = key.substringBefore(',').lowercase(Locale.ROOT)
            if (!head.startsWith("runtime") || !key.contains(',')) return null
            val level = when (head.removePrefix("runtime")) {
                "lite" -> LicenseLevel.Lite
                "basic" -> LicenseLevel.Basic
                "standard" -> LicenseLevel.Standard
                "advanced" -> LicenseLevel.Advanced
                else -> return null
            }
            return LicenseKey(key, level)
        }
    }
}
