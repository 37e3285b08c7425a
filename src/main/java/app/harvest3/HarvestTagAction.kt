package app.harvest3

import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The two answers to "resume the saved report of this tag?": kind 0 opens the report on the saved
 * submission, any other kind drops the saved submission (if any) and opens a new report. Either
 * way HarvestReportLauncher finds the tag's form and opens the report page.
 */
class HarvestTagAction(
    private val fragment: GameCheckFragment,
    private val tag: HarvestTag,
    private val request: SaveHarvestRecordRequest?,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch {
            val saved = request
            val recordId = if (kind == 0 && saved != null) {
                saved.id
            } else {
                if (saved != null) fragment.dataManager.deleteResumeHarvestSubmission(saved.id.toString())
                RealmUUID.random()
            }
            HarvestReportLauncher(fragment, Ref.ObjectRef<GetFormConfigurationResponse?>(), tag, recordId).invoke(this)
        }
    }
}
