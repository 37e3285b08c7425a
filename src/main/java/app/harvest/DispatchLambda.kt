package app.harvest

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.TabItem
import com.talderix.dravivio.models.SaveHarvestRecordResponse
import com.braze.Braze
import com.braze.configuration.CachedConfigurationProvider
import com.braze.events.IValueCallback
import com.braze.models.inappmessage.IInAppMessage

import org.json.JSONArray
import org.json.JSONObject

import app.pages.PageLambdas
import app.ui2.PageController

/**
 * invoke dispatches on variant, and each branch casts first, second and third to its own types.
 * Arguments of the wrong type throw ClassCastException.
 */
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

                // When a stored form is found, formResponse is replaced with an unmanaged copy of
                // it; otherwise it is left as is.
                val needsRefreshForm = fragment.dataManager.getGameCheckFormsById(fragment.formResponse?.formId)

                if (needsRefreshForm != null) {
                    fragment.formResponse = fragment.realmRepository.unmanagedCopy(needsRefreshForm)
                }

                if (formSubmissionDto != null) {
                    // Saving is started only when a request exists. The button is re-enabled and
                    // the form shown either way.
                    K9.D_2.y {
                        SaveHarvestRecordCoroutine(fragment, formSubmissionDto, harvestRecordResponse, 0).run()
                    }
                }

                fragment.binding.secondaryButton.isEnabled = true

                fragment.showFormFragment(harvestRecordResponse.errorQuestionIds)
                // Returns Unit so this branch still yields a value for Function0<Any?>.
                Unit
            }

            1 -> {
                Braze.f0(first as List<*>, second as Braze, third as IValueCallback)
            }

            2 -> {
                com.braze.communication.e_2.a(
                    first as com.braze.requests.util.c_2,
                    second as Map<*, *>,
                    third as JSONObject,
                )
            }

            3 -> {
                CachedConfigurationProvider.c(
                    first as com.braze.configuration.d_2,
                    second as String,
                    third,
                )
            }

            4 -> {
                val page = first as Page?
                val onSaveInFormFragment = second as () -> Unit
                val controller = third as PageController

                // PageLambdas is handed to K9.D_2.y before resumeForm is cleared and the save
                // callback runs.
                K9.D_2.y(PageLambdas(page, controller, null, 26))
                page?.resumeForm = null
                onSaveInFormFragment.invoke()
                Unit
            }

            5 -> {
                com.braze.requests.d_2.a(
                    first as com.braze.requests.d_2,
                    second as com.braze.models.response.c_2,
                    third as String,
                )
            }

            6 -> {
                com.braze.requests.d_2.a(
                    first as com.braze.requests.d_2,
                    second as IInAppMessage,
                    third as String,
                )
            }

            7 -> {
                com.braze.requests.d_2.a(
                    first as com.braze.requests.d_2,
                    second as JSONArray,
                    third as String,
                )
            }

            else -> {
                // Any variant other than 0 to 7, including negatives, lands here.
                val activity = first as MainActivity
                val tabItem = second as TabItem
                val pageFragment = third as androidx.fragment.app.D_2
                activity.showPage(pageFragment, tabItem.page)
                Unit
            }
        }
}
