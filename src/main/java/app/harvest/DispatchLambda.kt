/*
 * Runs one of three callback bodies picked by variant, casting its three untyped arguments to the
 * types that body needs, so a mismatched argument throws ClassCastException. Variant 0 finishes a
 * harvest save: it reloads the form, writes the save response into the request, re-enables the
 * secondary button and reopens the form with the error question ids. Variant 4 runs a page step,
 * clears the page's resume form and then calls the save callback. Any other variant shows the tab
 * item's page in MainActivity.
 */
package app.harvest

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.TabItem
import com.talderix.dravivio.models.SaveHarvestRecordResponse
import kotlinx.coroutines.runBlocking

import app.pages.PageLambdas
import app.ui2.PageController

internal class DispatchLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val variant: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (variant) {
            0 -> {
                val fragment = first as HarvestReportFragment
                val formSubmissionDto = second as SaveHarvestRecordRequest?
                val harvestRecordResponse = third as SaveHarvestRecordResponse

                // When a stored form is found for the current form id, formResponse is replaced by
                // an unmanaged copy of it; when none is found the old value stays.
                val needsRefreshForm = fragment.dataManager.getGameCheckFormsById(fragment.formResponse?.formId)

                if (needsRefreshForm != null) {
                    fragment.formResponse = fragment.realmManager.unmanagedCopy(needsRefreshForm)
                }

                if (formSubmissionDto != null) {
                    // runBlocking holds this thread until SaveHarvestRecordCoroutine variant 0 has
                    // updated the request, so the button and form below change only after that
                    // write.
                    runBlocking {
                        SaveHarvestRecordCoroutine(fragment, formSubmissionDto, harvestRecordResponse, 0).run()
                    }
                }

                fragment.binding.secondaryButton.isEnabled = true

                fragment.showFormFragment(harvestRecordResponse.errorQuestionIds)
                Unit
            }

            4 -> {
                val page = first as Page?
                val onSaveInFormFragment = second as () -> Unit
                val controller = third as PageController

                // PageLambdas runs (blocking) before resumeForm is cleared and the save callback
                // runs.
                runBlocking { PageLambdas(page, controller, null, 26).invoke(this) }
                page?.resumeForm = null
                onSaveInFormFragment.invoke()
                Unit
            }

            else -> {
                // Any variant other than 0 and 4, including negatives, lands here.
                val activity = first as MainActivity
                val tabItem = second as TabItem
                val pageFragment = third as androidx.fragment.app.Fragment
                activity.showPage(pageFragment, tabItem.page)
                Unit
            }
        }
}
