/*
 * Routes a single result callback to one of two UI updates. In case 0 a picked map point becomes
 * the location answer and its summary text. In any other case, search results drive the PDF
 * viewer's page label, selected page and navigation controls.
 */
package app.form

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.search.ResultsHolder
import app.ui.binding.VehicleFormBinding
import app.ui2.PdfViewerFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.FormLocation
import com.talderix.dravivio.models.FormQuestion
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch

/**
 * One callback whose behaviour depends on caseId (0 the form map's picked point, any other the PDF
 * search results). The args and the argument mean different things
 * in each case, and the casts are unchecked, so a mismatch throws ClassCastException.
 */
class MultiCaseLambda(
private val arg1: Any?,
private val arg2: Any?,
private val arg3: Any?,
private val arg4: Any?,
private val caseId: Int
) : Function1<Any?, Any?> {

override fun invoke(transaction: Any?): Any? {
return when (caseId) {
0 -> {
val adapter = arg1 as FormAdapter
val view = arg2 as VehicleFormBinding
val titleText = view.summaryText
val descriptionText = view.descriptionText
val question = arg3 as FormQuestion
val listener = arg4 as MapViewHolder

// The point may be null, and that null flows on into FormLocation.fromLatLng.
val latLng = transaction as LatLng?
adapter.fragment.lifecycleScope.launch {
// Runs in the fragment's lifecycleScope, so it is cancelled once that lifecycle is destroyed.
listener.updateLocation(latLng)
}
val location = FormLocation.fromLatLng(latLng, adapter.fragment.activity as MainActivity)

// With no location or an empty one, the click-to-update hint appears and the title stays visible.
// Otherwise the location text replaces the hint and the title is hidden.
if (location == null || location.isEmpty()) {
descriptionText.text = view.root.context.getString(R.string.click_to_update)
titleText.visibility = View.VISIBLE
} else {
descriptionText.text = location.toString()
titleText.visibility = View.GONE
}

// The saved answer is the location's JSON, or null when there is no location.
adapter.viewModel.saveAnswer(question, location?.toJsonString())
Unit
}
else -> {
val tracker = arg1 as PdfViewerFragment
val currentLabel = arg2 as TextView
val backButton = arg3 as MaterialButton
val forwardButton = arg4 as MaterialButton

(transaction as ResultsHolder?).also { holder ->
if (holder != null && holder.results.size > 0) {
// The label is built from tracker.pageInfo, not from the passed holder. Position 0 shows as page
// 1, and a null pageInfo renders both parts as "null".
val pageLabel = tracker.getString(
R.string.pdf_page_of,
(tracker.pageInfo.value?.let { it.position + 1 }).toString(),
tracker.pageInfo.value?.results?.size.toString()
)
currentLabel.text = pageLabel

val updatedResults = tracker.pageInfo.value
// Selects the result at the current position, or null when there are no results.
tracker.selectedPage.value = if (updatedResults != null && updatedResults.results.isNotEmpty()) {
updatedResults.results.get(updatedResults.position)
} else {
null
}
tracker.binding.titleView.callOnClick()

} else if (holder == null) {
currentLabel.visibility = View.GONE
backButton.visibility = View.GONE
forwardButton.visibility = View.GONE

tracker.binding.titleView.visibility = View.GONE
}
}
Unit
}
}
}
}
