package app.harvest2

import K9.D_2
import callbacks.ContinueAction
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.Page
import components.ComponentContextWrapper
import app.harvest.HarvestReportFragment
import app.identify.IdentifyFeatureContinuation
import app.coroutines.SuspendTask

suspend fun HarvestReportingFragment.showNoAccessDialogForResume(
    response: GetFormConfigurationResponse
) {
    showNoAccessDialog(ContinueAction(9, this, response))
}

suspend fun HarvestReportingFragment.resumeHarvestSubmission(response: GetFormConfigurationResponse) {
    val page = Page().apply {
        pageClass = "HarvestReportPageFragment"
        name = pageClass
        type = 0
    }

    // Only the first saved submission matching this form is offered for resume; null means none
    // exists.
    val resumeHarvest = resumeState().resumeHarvestSubmissions.find { resumeGardeVik ->
        resumeGardeVik.formId == response.formId
    }

    // Resuming restores the saved customer; a submission without an encrypted CID sets the
    // selected customer to null.
    val showResume = {
        HarvestReportFragment.selectedCustomerId = resumeHarvest?.encryptedCID?.let { encryptedCid ->
            cryptoService.decryptCid(encryptedCid)
        }
        (activity as MainActivity).changeFragment(
            IdentifyFeatureContinuation.newHarvestReportFragment(
                response,
                exemptCredentials = exemptCredentials,
                resumeFormUUID = resumeHarvest?.id
            ), page, true
        )
    }

    // Starting fresh hands the saved submission, possibly null, to a SuspendTask before opening a
    // blank form.
    val startNewHarvest = {
        D_2.y(SuspendTask(resumeHarvest, this, null, 16))
        (activity as MainActivity).changeFragment(
            IdentifyFeatureContinuation.newHarvestReportFragment(
                response,
                exemptCredentials = exemptCredentials
            ), page, true
        )
    }

    // The dialog lets the user choose between resuming and starting over.
    if (resumeHarvest != null) {
        harvestSubmissionUtilities.showResumeDialogForCustomer(
            context as ComponentContextWrapper?,
            resumeHarvest,
            response,
            cryptoService,
            showResume,
            startNewHarvest
        )
    } else {
        startNewHarvest()
    }
}
