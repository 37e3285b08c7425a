package app.di.provider

import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.TabItem
import kotlinx.coroutines.launch

/**
 * The outcome callbacks of sending a saved exempt harvest report from the menu (ClickDispatcher 13).
 * Mode 0 (sent): the saved report is deleted, then the tab opens. Mode 1 (not sent): the tab opens
 * and the saved report is kept for the next try.
 */
class ComputedParamsDeriver(
    private val activity: MainActivity,
    private val resume: SaveHarvestRecordRequest?,
    private val tab: TabItem,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            if (mode == 0 && resume != null) {
                activity.dataManager.deleteResumeHarvestSubmission(resume.id.toString())
            }
            activity.handleTabNotification(tab, null)
        }
    }
}
