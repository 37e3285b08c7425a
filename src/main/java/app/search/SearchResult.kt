package app.search

import android.graphics.RectF
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One hit of the PDF search: the page it is on, where the match starts in the page text, the
 * match's rectangles on the page (what the page view highlights), the query, and the text around
 * the match shown in the results list.
 */
@Parcelize
data class SearchResult(
    val pageIndex: Int,
    val startIndex: Int,
    val data: List<RectF>?,
    val query: String,
    var text: String?
) : Parcelable
