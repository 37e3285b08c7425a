package app.location.search

import android.location.Address
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.utilities.CommonUtils.toLocation
import kotlinx.coroutines.launch

/**
 * The feeding times page's observers of its view model, by kind: 0 the loading flag (the activity's
 * loading indicator), 2 the places found (the first becomes the page's place), 4 the feeding days
 * (the list redraws), 1 the no-results flag and 3 the error flag (a short message while set).
 */
class AttendanceState(
    private val fragment: LocationSearchFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val activity = fragment.activity as? MainActivity ?: return
        when (kind) {
            0 -> if (value == true) activity.showLoading() else activity.hideLoading()
            2 -> (value as List<*>?)?.firstOrNull()?.let { found ->
                // The place found (searched, or the device's nearest) heads the page, and its periods load
                val address = found as Address
                address.toLocation()?.let { fragment.viewModel.location = it }
                fragment.viewModel.labelText.value = listOfNotNull(address.locality ?: address.featureName, address.adminArea).joinToString(", ")
                fragment.lifecycleScope.launch { fragment.viewModel.loadLocationDetails() }
            }
            4 -> fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
            else -> if (value == true) activity.toast("No locations found")
        }
    }
}
