package app.sollevik

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.ui.ReservationListAdapter
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.KeyDateSignup
import com.talderix.dravivio.utilities.ListDiffCallback

class SolleVikViewModel(val enabled: Boolean) : AppViewModel() {
    val adapter = ReservationListAdapter()
    /**
     * Must be assigned before refreshSolleVik gets an empty list; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var keyDateSettings: KeyDateSignup
    val headerText = MutableLiveData<String>().apply { value = "" }
    val loading = MutableLiveData<Boolean>().apply { value = false }

    init {
        // Gives the first diff an empty old list to compare against.
        adapter.items = mutableListOf()
    }

    fun refreshSolleVik(models: List<Any>) {
        // Update the display header data before displaying the refreshed data
        if (models.isEmpty()) {
            val optHintItems = mutableListOf<String>()

            // Only the first matching key date category is named
            if (keyDateSettings.isBigGame) {
                optHintItems.add("Big Game")
            } else if (keyDateSettings.isSmallGame) {
                optHintItems.add("Small Game")
            } else if (keyDateSettings.isPaddlefish) {
                optHintItems.add("Paddlefish")
            } else if (keyDateSettings.isParkReservationOpenings) {
                optHintItems.add("Park Reservations")
            } else if (keyDateSettings.isWaterfowl) {
                optHintItems.add("Waterfowl")
            } else if (keyDateSettings.isFurbearer) {
                optHintItems.add("Furbearer")
            }

            if (optHintItems.isNotEmpty()) {
                // Name the category for which no key dates were found
                var str = ""

                optHintItems.forEach { str += " $it," }
                // Example: ["Big Game"] builds " Big Game,", and dropLast removes the comma,
                // giving "Key dates for Big Game cannot be found at this time".
                headerText.value = "Key dates for" + str.dropLast(1) + " cannot be found at this time"
            } else {
                // The generic message to share
                headerText.value = "Sign up for key dates to view upcoming seasons & events"
            }
        }

        // The diff is taken against the old items before they are replaced. Updates are dispatched
        // after, so the adapter sees the new list.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(adapter.items, 1, models))
        adapter.items = models.toMutableList()
        diffResult.dispatchUpdatesTo(adapter)
    }
}
