/*
 * Span that removes itself from mText on the main thread 1500 ms after construction; until then,
 * MaskingCharSequence reveals the characters it covers.
 */
package com.talderix.dravivio.utilities

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.style.UpdateLayout

class TimedSpanRemover(
    val mText: Spannable,
    val owner: MaskingTransformation
) : Handler(Looper.getMainLooper()),
    UpdateLayout,
    Runnable {
    init {
        postAtTime(this, SystemClock.uptimeMillis() + 1500)
    }

    override fun run() {
        mText.removeSpan(this)
    }
}
