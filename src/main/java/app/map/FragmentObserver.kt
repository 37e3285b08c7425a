/*
 * Turns LiveData updates for a MapPinFragment into actions chosen by kind: 0 reads a Boolean and
 * asks the hosting MainActivity for a sync on resume or a review, 1 formats a LocalDate, shows it
 * and reloads pin data, and any other kind refreshes the list adapter.
 */
package app.map

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.GetTideDataResponse
import java.time.format.DateTimeFormatter
import java.time.LocalDate

class FragmentObserver(
    private val owner: MapPinFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean value throws here.
                if (arg as Boolean) {
                    (owner.activity as MainActivity).requestSyncOnResume()
                } else {
                    (owner.activity as MainActivity).requestReviewIfNeeded()
                }
            }
            1 -> {
                val date = arg as LocalDate
                val formattedDate = date.format(DateTimeFormatter.ofPattern("MMMM dd, yyyy"))
                owner.viewModel.dateText.value = formattedDate
                owner.viewModel.loadPinData(
                    owner.mapPin,
                    date,
                    owner.appService,
                )
            }
            else -> {
                val review = arg as GetTideDataResponse?
                owner.viewModel.adapter.notifyDataSetChanged()
            }
        }
    }
}
