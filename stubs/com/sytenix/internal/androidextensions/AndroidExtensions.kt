// Stand-in for the mapping SDK's Android extensions: the culture code sent to services.
package com.sytenix.internal.androidextensions

import java.util.Locale

/** The culture of [locale] as the services expect it ("en-US"; Hebrew and Indonesian by their new ISO codes). */
internal fun determineCultureWithNewIso(locale: Locale): String {
    val language = when (locale.language) {
        "iw" -> "he"
        "in" -> "id"
        "ji" -> "yi"
        else -> locale.language
    }
    return if (locale.country.isNullOrEmpty()) language else "$language-${locale.country}"
}
