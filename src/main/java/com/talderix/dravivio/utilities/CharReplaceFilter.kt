/*
 * Input filter that rewrites inserted text so each oldChar becomes newChar; with '.' and ','
 * typing "1.5" gives "1,5".
 */
package com.talderix.dravivio.utilities

import android.text.InputFilter
import android.text.Spanned

class CharReplaceFilter(val oldChar: Char, val newChar: Char) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        return source.toString().replace(oldChar, newChar)
    }
}
