/*
 * Type 0 reloads solar/lunar data on the main dispatcher; any other type refreshes the location
 * name and does nothing when the view model has no location.
 */
package app.sunlight

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SolarLunarPageFragment.refreshLocationCoroutine(type: Int) {
    when (type) {
        0 -> {
            withContext(Dispatchers.Main) {
                loadSolarLunarData()
            }
        }
        else -> {
            viewModel.location?.let { location ->
                updateLocationName(location)
            }
        }
    }
}
