/*
 * Chooses how a harvest report opens once a form configuration arrives. A saved submission whose
 * form id matches the response is looked up. If one exists, a resume dialog offers two choices:
 * reopen it, with the decrypted customer id and the saved id, or discard it and start blank. If
 * none exists, a blank report opens directly. Both paths go through MainActivity.changeFragment
 * with the same page description.
 */
package app.harvest2

import callbacks.ContinueAction
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.Page
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as ComponentContextWrapper
import app.harvest.HarvestReportFragment
import app.identify.IdentifyFeatureContinuation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

suspend fun HarvestReportingFragment.showNoAccessDialogForResume(
    response: GetFormConfigurationResponse
) {
    // The ContinueAction carries this fragment and the response into the dialog's action.
    showNoAccessDialog(ContinueAction(9, this, response))
}

suspend fun HarvestReportingFragment.resumeHarvestSubmission(response: GetFormConfigurationResponse) {
    val page = Page().apply {
        pageClass = "HarvestReportPageFragment"
        name = pageClass
        type = 0
    }

    // find returns the first matching saved submission or null, and that result decides the branch
    // below.
    val resumeHarvest = dataManager.resumeHarvestSubmissions.find { resumeGardeVik ->
        resumeGardeVik.formId == response.formId
    }

    // The shared static selectedCustomerId is set before navigating, and it becomes null when
    // there is no saved submission or it has no encrypted CID.
    val showResume = {
        HarvestReportFragment.selectedCustomerId = resumeHarvest?.encryptedCID?.let { encryptedCid ->
            encryptionService.decryptCid(encryptedCid)
        }
        (activity as MainActivity).changeFragment(
            IdentifyFeatureContinuation.newHarvestReportFragment(
                response,
                exemptCredentials = exemptCredentials,
                resumeFormUUID = resumeHarvest?.id
            ), page, true
        )
    }

    // Starting fresh deletes the saved submission, if any, before opening a blank form.
    val startNewHarvest: () -> Unit = {
        lifecycleScope.launch {
            // Deletion finishes inside the coroutine before navigation, so the blank form opens
            // only after the saved entry is removed.
            resumeHarvest?.let { dataManager.deleteResumeHarvestSubmission(it.id.toString()) }
            (activity as MainActivity).changeFragment(
                IdentifyFeatureContinuation.newHarvestReportFragment(
                    response,
                    exemptCredentials = exemptCredentials
                ), page, true
            )
        }
    }

    if (resumeHarvest != null) {
        appUtils.showResumeDialogForCustomer(
            context as ComponentContextWrapper,
            resumeHarvest,
            response,
            encryptionService,
            showResume,
            startNewHarvest
        )
    } else {
        startNewHarvest()
    }
}

/** The page's no-access dialog (declared on its companion) for this file's callers. */
private suspend fun HarvestReportingFragment.showNoAccessDialog(action: () -> Unit) =
    with(HarvestReportingFragment.Companion) { this@showNoAccessDialog.showNoAccessDialog(action) }
