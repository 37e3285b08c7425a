/*
 * Handles a tap on a link span in an event row by closing the holder's dialog, if any, and then
 * publishing the span's URL to the view model's selectedDateText.
 */
package app.checkin

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class LinkSpanClickHandler(
    val holder: EventViewHolder,
    val adapter: EventListAdapter,
    val urlSpan: URLSpan
) : ClickableSpan() {
    override fun onClick(widget: View) {
        holder.dialog?.dismiss()
        adapter.viewModel.selectedDateText.setValue(urlSpan.url)
    }
}
