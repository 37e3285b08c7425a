package app.map2

import androidx.lifecycle.viewModelScope
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import kotlinx.coroutines.launch
import app.legend.deleteWaypoint

/**
 * Kind 0 deletes the identified waypoint (the delete dialog's "Yes") and returns Unit. Any other
 * kind returns whether the content is a downloaded map's (PopUpFragment.isPortalMap).
 */
class PopUpDeferredProvider(
    val fragment: PopUpFragment,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                launchIdentifyTask()
                return Unit
            }
            else -> {
                return canShowContent()
            }
        }
    }

    /**
     * Nothing is launched when there is no identify result yet.
     */
    private fun launchIdentifyTask() {
        val identifyResult = fragment.attachmentListState.identifyResult
        if (identifyResult != null) {
            with(fragment) {
                attachmentListState.viewModelScope.launch { deleteWaypoint(identifyResult) }
            }
        }
    }

    private fun canShowContent(): Boolean {
        // When the network is unavailable the answer is always true, and the view model is not
        // read.
        if (!(fragment.activity as MainActivity).isNetworkAvailable()) {
            return true
        }
        // Online, the content is a downloaded map's only when one is open (its name is the label).
        return !fragment.arcGISFragmentViewModel.label.isNullOrEmpty()
    }
}
