/*
 * Shows a text field's content through MaskingCharSequence and, as a TextWatcher on the same text,
 * briefly reveals a character just typed. getTransformation marks the text with a WeakNoCopySpan
 * that points at the view. onTextChanged acts only while such a span still resolves to a view; for
 * a single inserted character, it attaches a TimedSpanRemover that keeps that character visible
 * until the span removes itself.
 */
package com.talderix.dravivio.utilities

import android.graphics.Rect
import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.View

import spans.SpanHelper

/**
 * Custom Transformation Class that uses [MaskingCharSequence]
 * and Masks the characters
 */
class MaskingTransformation : TransformationMethod, TextWatcher {
    /**
     * Must be assigned before getTransformation runs, which otherwise throws. It decides which
     * hidden characters getChars replaces.
     */
    lateinit var maskPredicate: (Char) -> Boolean

    companion object {
        var instance: MaskingTransformation? = null
        /**
         * Shared marker whose span range MaskingCharSequence treats as always visible.
         */
        val noCopySpan = NoCopySpan.Concrete()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s is Spannable) {
            val viewSpans = s.getSpans(
                0,
                s.length, WeakNoCopySpan::class.java
            )
            if (viewSpans.isNotEmpty()) {
                var view: View? = null
                for (i in viewSpans.indices) {
                    view = viewSpans[i].get() as View?
                    if (view != null) break
                }

                if (view != null && count > 0) {
                    SpanHelper.clearSpans(s)
                    // Pastes and multi-character inserts get no timer span.
                    if (count == 1) {
                        s.setSpan(TimedSpanRemover(s, this), start, start + count, 33)
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        // This method is required for the implementation but we don't need it here
    }

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        if (source is Spannable) {
            val viewSpans = source.getSpans(
                0, source.length,
                WeakNoCopySpan::class.java
            )
            for (s in viewSpans) {
                source.removeSpan(s)
            }

            SpanHelper.clearSpans(source)
            // A zero-width point span at 0 holds the view weakly; old view spans are removed
            // first, so only this one remains.
            source.setSpan(WeakNoCopySpan(view), 0, 0, Spanned.SPAN_POINT_POINT)
        }

        return MaskingCharSequence(source, this.maskPredicate)
    }

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        if (!focused && sourceText is Spannable) {
            SpanHelper.clearSpans(sourceText)
        }
    }
}
