package com.talderix.dravivio.utilities

import android.text.InputFilter
import android.text.Spanned

class DigitsOnlyPhoneFilter(val kind: Int = 0) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val result = StringBuilder()
        // add allowed characters from new input
        for (i in source.indices) {
            val c = source[i]
            // Keeps only digits, parentheses, space and hyphen, so letters in pasted text are
            // silently removed.
            if ("0123456789() -".contains(c)) {
                result.append(c)
            }
        }
        // reject input that repeats a punctuation character already in destination
        for (i in 0..3) {
            val validChar = "()- "[i]

            // get count of this character, already in destination
            var destCount = 0
            // Counts over dest outside the range the insertion is about to replace.
            for (j in dest.indices) {
                if (validChar == dest[j] && (j < dstart || j >= dend)) {
                    destCount++
                }
            }

            // if character previously added, don't allow input to go through
            if (destCount >= 1 && result.contains(validChar)) {
                // Rejects the whole insertion, digits included: with "-" already present, typing
                // "5-" inserts nothing.
                return ""
            }
        }
        return result
    }
}
