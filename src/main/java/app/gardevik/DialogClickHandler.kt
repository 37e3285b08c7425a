/*
 * Handles dialog button clicks for several screens through one listener type. Case 0 records an
 * answer into an in-progress swine transport and prepares a harvest report; FormActionHandler
 * builds this case for its location prompt. Case 1 dismisses the dialog and opens a harvest tag
 * form. Case 2 records a yes to the key-date setup prompt. Every other index passes the click to
 * NotificationRule.Prompts.
 */
package app.gardevik

import sollevik.KeyDateSetupFragment
import app.harvest3.GameCheckFragment as HarvestTagsFragment
import sollevik.saveSignup

import android.content.DialogInterface
import android.util.Pair

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.FormAnswer
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.KeyDateSignup
import com.talderix.dravivio.models.NotificationRule
import com.talderix.dravivio.utilities.CommonUtils

import io.realm.kotlin.types.RealmUUID

/**
 * Click listener chosen by caseIndex. obj, obj2 and obj3 are cast per branch, and a mismatched argument
 * throws ClassCastException.
 */
class DialogClickHandler(
    val obj: Any?,
    val obj2: Any?,
    val obj3: Any?,
    val caseIndex: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when(caseIndex){
            0 -> {
                val self = obj as HarvestHistoryFragment
                val question = obj2 as FormQuestion?
                val answer = obj3 as String?
                if(self.dataManager.swineTransportStarted()){
                    val progress = self.dataManager.swineTransportProgress
                    if(progress != null){
                        // The key is the question id as a string; Kotlin's toString on a null
                        // receiver gives "null", so a missing question stores its answer under
                        // that key.
                        progress.newFormResponse.put(
                            question?.id.toString(), FormAnswer
                                (answer, question?.qType)
                        )

                        val cid = self.encryptionService.decryptCid(progress.encryptedCID)
                        // Report preparation goes ahead only when the stored CID decrypts to a
                        // non-null value.
                        if(cid != null) {
                            val harvestReportRequest = self.viewModel.submissionUtilities
                                .prepareHarvestReport(
                                    self.activity as MainActivity,
                                    progress,
                                    true,
                                    null,
                                    self.viewModel.formIdState.value
                                )

                            // A null request shows the offline-sent dialog; otherwise the request
                            // is posted to harvestRequest for the view model to act on.
                            if(harvestReportRequest == null) {
                                self.viewModel.submissionUtilities.showOfflineSentDialog(
                                    self.activity as MainActivity,
                                    true,
                                    false,
                                    null
                                )
                            } else {
                                self.viewModel.harvestRequest.setValue(harvestReportRequest)
                            }
                        }
                    }
                }
            }
            1 -> {
                val self = obj as HarvestTagsFragment
                val harvestTag = obj2 as HarvestTag
                val uuid = obj3 as RealmUUID
                // The dialog is dismissed before the tag form opens, so it does not stay on screen
                // over the form.
                dialog.dismiss()
                self.openTagForm(harvestTag, uuid)
            }

            2 -> {
                val fragment = obj as KeyDateSetupFragment
                val customer = obj2 as Customer?
                val keyDateSignup = obj3 as KeyDateSignup
                CommonUtils.logAnalyticsEvent(
                    "sollevik_setup_prompt",
                    Pair("userSelection", "yes"),
                )
                // The notification preference is set to 1 even when there is no customer; the
                // signup is saved only when a customer exists.
                fragment.dataManager.setKeyDateNotificationPreference(1)
                customer?.let {
                    fragment.signupService.saveSignup(
                        it,
                        keyDateSignup,
                        fragment.dataManager.isTestMode()
                    )
                }
            }

            else -> NotificationRule.Prompts.onPromptClick(
                obj as Config,
                obj2 as NotificationRule,
                obj3 as MainActivity,
                dialog,
                which
            )
        }
    }
}
