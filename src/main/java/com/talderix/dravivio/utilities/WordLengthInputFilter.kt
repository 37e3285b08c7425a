package com.talderix.dravivio.utilities

import android.text.InputFilter
import android.text.Spanned

class WordLengthInputFilter(
    private val maxLength: Int,
    private val excludedChars: List<Char>
): InputFilter
{
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned,
        dstart: Int, dend: Int
    ): CharSequence? {
        // Builds the text that results from replacing dest[dstart, dend) with source[start, end).
        val result = StringBuilder()
            .append(dest, 0, dstart)
            .append(source, start, end)
            .append(dest, dend, dest.length)
            .toString()

        // The excludedChars act as word separators.
        val words = result.split(*excludedChars.toCharArray())

        words.forEach {
            val sb = StringBuilder()
            it.forEach { c ->
                if (!excludedChars.contains(c))
                {
                    sb.append(c)
                }
            }
        }

        // One word is checked directly, with two both are checked, three or more are rejected:
        // separator ' ', maxLength 3 rejects "ab cdef".
        val valid =  when(words.size)
        {
            1-> words[0].length <= maxLength
            2-> words[0].length <= maxLength && words[1].length <= maxLength
            else-> false
        }

        return if (valid) {
            // Returning source keeps the typed text; "" drops it.
            source
        } else {
            ""
        }
    }
}
