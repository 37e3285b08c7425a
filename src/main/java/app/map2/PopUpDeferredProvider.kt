package app.map2

import androidx.lifecycle.viewModelScope
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import kotlinx.coroutines.launch
import app.legend.PopUpActionCoroutine

/**
 * Kind 0 starts the identify task and returns Unit. Any other kind returns whether the content may
 * be shown.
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
                attachmentListState.viewModelScope.launch(
                    block = PopUpActionCoroutine(fragment, identifyResult, null, 4)
                )
            }
        }
    }

    private fun canShowContent(): Boolean {
        // When the network is unavailable the answer is always true, and the view model is not
        // read.
        if (!(fragment.activity as MainActivity).isNetworkAvailable()) {
            return true
        }
        // Throws if `isAllowed` holds null.
        val allowed = fragment.getPopUpViewModel().isAllowed.value as Boolean
        return allowed
    }
}
