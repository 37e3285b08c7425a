/*
 * Runs the follow-up of a test-tools clear action on its owner fragment, picked by mode: 0
 * confirms deleted forms and resets the form spinner and list, 1 confirms deleted reports, and any
 * other value resets the activity's view models and confirms a config sync.
 */
package app.ui2

import android.widget.Toast
import com.talderix.dravivio.MainActivity

class ClearDataCoroutine(
    val owner: TestToolsFragment,
    val mode: Int
) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                Toast.makeText(owner.requireContext(), "Forms Deleted", Toast.LENGTH_SHORT).show()
                owner.setupFormSpinner()
                owner.harvestForms.clear()
            }

            1 -> {
                Toast.makeText(
                    owner.requireContext(),
                    "Customer Reports Deleted",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                owner.run {
                    // Clearing the store calls onCleared on every view model it holds and drops
                    // them, so later lookups create new ones.
                    activity?.viewModelStore?.clear()
                }

                Toast.makeText(owner.requireContext(), "Latest Config Synced", Toast.LENGTH_SHORT)
                    .show()

                (owner.activity as MainActivity).requestReviewIfNeeded()
            }
        }
    }
}
