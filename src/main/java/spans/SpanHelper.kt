package spans

import android.text.Spannable
import com.talderix.dravivio.utilities.MaskingTransformation
import com.talderix.dravivio.utilities.TimedSpanRemover

/** Span bookkeeping of the masked text fields. */
object SpanHelper {
    /**
     * Ends every reveal in the text: removes the timed reveal spans and the marker that shows the
     * revealed character, so the whole text is masked again.
     */
    fun clearSpans(text: Spannable) {
        text.getSpans(0, text.length, TimedSpanRemover::class.java).forEach { text.removeSpan(it) }
        text.removeSpan(MaskingTransformation.noCopySpan)
    }
}
