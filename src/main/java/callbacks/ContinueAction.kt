package callbacks

import androidx.lifecycle.lifecycleScope
import app.harvest2.HarvestReportingFragment
import app.harvest2.resumeHarvestSubmission
import com.talderix.dravivio.models.GetFormConfigurationResponse
import kotlinx.coroutines.launch

/**
 * The Continue button of the harvest page's no-access dialog: the user goes on with the form of
 * [response] anyway, which offers to resume its saved submission (or opens a blank form).
 * [kind] names the action (9: continue to the form).
 */
class ContinueAction(
    val kind: Int,
    private val fragment: HarvestReportingFragment,
    private val response: GetFormConfigurationResponse
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch { fragment.resumeHarvestSubmission(response) }
    }
}
