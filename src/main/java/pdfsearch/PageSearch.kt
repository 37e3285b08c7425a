package pdfsearch

import android.graphics.RectF
import app.search.QueryResult
import com.talderix.pdfium.PdfiumSDK

/**
 * Where a query occurs on one page of the open PDF: the page's text is read through the SDK and
 * every occurrence (case ignored) is a match with its character index. The SDK gives no glyph
 * boxes for the text, so each match's rectangle list is empty.
 */
class PageSearch(val pageIndex: Int, query: String, sdk: PdfiumSDK) {
    val matches: List<QueryResult>

    init {
        var textPage = sdk.textPages[pageIndex] ?: 0L
        if (textPage == 0L) {
            textPage = sdk.loadTextPage(pageIndex)
        }
        val text = StringBuilder()
        if (textPage != 0L) {
            val buffer = ShortArray(CHUNK + 1)
            var start = 0
            while (true) {
                // The count read includes the closing 0.
                val read = sdk.nativeTextGetText(textPage, start, CHUNK, buffer)
                if (read <= 1) break
                for (i in 0 until read - 1) {
                    text.append(buffer[i].toInt().toChar())
                }
                start += read - 1
            }
        }
        val found = ArrayList<QueryResult>()
        var index = if (query.isEmpty()) -1 else text.indexOf(query, 0, ignoreCase = true)
        while (index >= 0) {
            found.add(QueryResult(ArrayList<RectF>(), index))
            index = text.indexOf(query, index + 1, ignoreCase = true)
        }
        matches = found
    }

    private companion object {
        const val CHUNK = 4096
    }
}
