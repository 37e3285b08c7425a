package app.map2

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import kotlinx.coroutines.launch

/**
 * What the pop-up runs once the user confirms a dialog. Kind 0 (the "Yes" of the delete-waypoint
 * dialog) deletes the identified feature, tells the outcome and closes the sheet.
 */
class FragmentCallback(
    private val fragment: PopUpFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // The feature is the one the pop-up shows; without it there is nothing to delete.
        val result = fragment.attachmentListState.identifyResult ?: return
        fragment.lifecycleScope.launch {
            val deleted = fragment.arcGISFragmentViewModel.removeFeature(result, fragment.isPortalMap)
            Toast.makeText(
                fragment.requireContext(),
                if (deleted) "Waypoint Deleted" else "Waypoint Deletion Failed",
                Toast.LENGTH_SHORT
            ).show()
            if (deleted) {
                fragment.closeSheet()
            }
        }
    }
}
