package app.identify

import androidx.core.os.bundleOf
import app.harvest.HarvestReportFragment
import com.talderix.dravivio.models.ExemptHunterCredentials
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestTag

/**
 * Builds the harvest report page for a form, with the arguments HarvestReportFragment reads: the
 * form id ("form"), the tag reported against, the exempt hunter's credentials and the saved
 * submission to resume.
 */
object IdentifyFeatureContinuation {

    fun newHarvestReportFragment(
        response: GetFormConfigurationResponse,
        harvestTag: HarvestTag? = null,
        exemptCredentials: ExemptHunterCredentials? = null,
        resumeFormUUID: Any? = null
    ): HarvestReportFragment {
        return HarvestReportFragment().apply {
            arguments = bundleOf(
                "form" to response.formId,
                "harvestTag" to harvestTag,
                "exemptReportingInfo" to exemptCredentials,
                "resumeSubmissionId" to resumeFormUUID?.toString()
            )
        }
    }

    /** The report form of a tag's species, reported against that tag. */
    fun newFormFragment(formConfig: GetFormConfigurationResponse, harvestTag: HarvestTag): HarvestReportFragment {
        return newHarvestReportFragment(formConfig, harvestTag = harvestTag)
    }
}
