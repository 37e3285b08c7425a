package app.location.search

import com.talderix.dravivio.MainActivity

/**
 * The city search page's observers of its view model, by kind: 0 the loading flag (the activity's
 * loading indicator), 2 the cities found (the list redraws), 1 the no-results flag and 3 the error
 * flag (a short message while set).
 */
class AttendanceState(
    private val fragment: LocationSearchFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val activity = fragment.activity as? MainActivity ?: return
        when (kind) {
            0 -> if (value == true) activity.showLoading() else activity.hideLoading()
            2 -> fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
            else -> if (value == true) activity.toast("No locations found")
        }
    }
}
