/*
 * Presents text with characters hidden behind '•' while the real text stays intact underneath. A
 * character shows as is when it lies in the range of MaskingTransformation's shared noCopySpan, or
 * under a TimedSpanRemover span whose owner transformation is itself attached to the same text.
 * get masks every other character, while getChars, and the subSequence and toString built on it,
 * mask only those that shouldMask accepts.
 */
package com.talderix.dravivio.utilities

import android.text.GetChars
import android.text.Spanned
import android.text.TextUtils

/**
 * Custom CharSequence Class that masks the characters
 */
class MaskingCharSequence(
    val source: CharSequence,
    val shouldMask: (Char) -> Boolean
) : CharSequence,
    GetChars {
    override fun get(index: Int): Char = run {
        // A source that is not Spanned cannot carry reveal spans, so every character reads as '•'.
        when (source) {
            is Spanned -> {
                // When the noCopySpan is not attached, both calls return -1, so every index counts
                // as outside the visible range.
                val start = source.getSpanStart(MaskingTransformation.noCopySpan)
                val end = source.getSpanEnd(MaskingTransformation.noCopySpan)
                if (start > index || index >= end) {
                    val timedSpans =
                        source.getSpans(0, source.length, TimedSpanRemover::class.java)
                    var isTimed = false
                    for (timer in timedSpans) {
                        // A timer counts only while its owner transformation is still attached as
                        // a span on this text.
                        if (source.getSpanStart(timer.owner) >= 0) {
                            val timerStart = source.getSpanStart(timer)
                            val timerEnd = source.getSpanEnd(timer)
                            if (timerStart <= index && index < timerEnd) {
                                isTimed = true
                                break
                            }
                        }
                    }

                    if (!isTimed) '•' else {
                        source[index]
                    }
                } else {
                    source[index]
                }
            }

            else -> {
                '•'
            }
        }
    }

    override fun getChars(start: Int, end: Int, dest: CharArray, destoff: Int) {
        // Copies the real characters first, then overwrites the hidden ones in dest.
        TextUtils.getChars(source, start, end, dest, destoff)
        val visStart: Int
        val visEnd: Int
        var timerStarts = IntArray(0)
        var timerEnds = IntArray(0)
        var numTimers = 0
        when (source) {
            is Spanned -> {
                visStart = source.getSpanStart(MaskingTransformation.noCopySpan)
                visEnd = source.getSpanEnd(MaskingTransformation.noCopySpan)
                val timedSpans =
                    source.getSpans(0, source.length, TimedSpanRemover::class.java)
                numTimers = timedSpans.size
                timerStarts = IntArray(numTimers)
                timerEnds = IntArray(numTimers)

                // Timers whose owner is detached keep start and end at 0, an empty range that
                // reveals nothing.
                for (i in 0 until numTimers) {
                    if (source.getSpanStart(timedSpans[i].owner) >= 0) {
                        timerStarts[i] = source.getSpanStart(timedSpans[i])
                        timerEnds[i] = source.getSpanEnd(timedSpans[i])
                    }
                }
            }

            else -> {
                // With -1 bounds and no timers, every index is hidden, and only shouldMask decides
                // what is replaced.
                visStart = -1
                visEnd = -1
            }
        }

        var i = start
        while (i < end) {
            if (visStart > i || i >= visEnd) {
                var isNotTimed = true

                for (j in 0 until numTimers) {
                    if (i >= timerStarts[j] && i < timerEnds[j]) {
                        isNotTimed = false
                        break
                    }
                }

                if (isNotTimed) {
                    // Maps a source index to its dest slot: start 3, destoff 0 and i 5 give
                    // dest[2].
                    val realIndex = i - start + destoff
                    if (shouldMask(dest[realIndex])) {
                        dest[realIndex] = '•'
                    }
                }
            }
            i++
        }
    }

    override val length: Int
        get() = source.length

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        val temp = CharArray(endIndex - startIndex)
        getChars(startIndex, endIndex, temp, 0)
        return String(temp)
    }

    @Suppress("WRONG_ABBREVIATION")
    override fun toString(): String {
        return subSequence(0, source.length).toString()
    }
}
