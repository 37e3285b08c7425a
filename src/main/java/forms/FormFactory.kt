package forms

import androidx.core.os.bundleOf
import app.events.search.WmaInfo
import app.harvest.HarvestReportFragment
import com.talderix.dravivio.models.ExemptHunterCredentials
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestTag
import io.realm.kotlin.types.RealmUUID

/** Builds the harvest report page (HarvestReportFragment) for a form. */
object FormFactory {

    /**
     * The report page for [form], with the arguments its onCreate reads back: the form id, the
     * harvest tag, whether it is a feral swine or CDMAP form or feedback, the exempt hunter's
     * credentials, the WMA check-in and the id of the kept submission it resumes.
     * [defaults] marks (bit n for parameter n, as Kotlin's default-argument calls do) the
     * parameters the caller left at their defaults: null and false, the values passed for them.
     */
    @JvmStatic
    fun create(
        form: GetFormConfigurationResponse,
        harvestTag: HarvestTag?,
        isFeralSwineForm: Boolean,
        exemptCredentials: ExemptHunterCredentials?,
        wmaInfo: WmaInfo?,
        isCdmap: Boolean,
        isFeedback: Boolean,
        resumeSubmissionId: RealmUUID?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): HarvestReportFragment =
        HarvestReportFragment().apply {
            arguments = bundleOf(
                "form" to form.formId,
                "harvestTag" to harvestTag,
                "isFeralSwineForm" to isFeralSwineForm,
                "exemptReportingInfo" to exemptCredentials,
                "wmaFormInfo" to wmaInfo,
                "isCDMAP" to isCdmap,
                "isFeedback" to isFeedback,
                "resumeSubmissionId" to resumeSubmissionId?.toString(),
            )
        }
}
