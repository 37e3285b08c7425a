/*
 * Runs the lookup page's two buttons. Branch 0 finds the tag list of the customer chosen in the
 * host and matches the typed tag number. If the tag is usable, it finds the synced form whose
 * species matches the tag's and opens it through MainActivity. An unusable or unknown tag gets an
 * error dialog. The other branch opens HarvestHistoryFragment with the chosen customer id.
 */
package app.harvest3

import android.os.Bundle
import android.util.Log
import android.view.View
import app.gardevik.HarvestHistoryFragment
import app.identify.IdentifyFeatureContinuation
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.GetCustomerHarvestTagsResponse
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.services.DataManager

/**
 * This listener serves both lookup-page buttons. caseIndex 0 looks up the typed tag, and any other
 * value opens harvest history for the customer picked in the host.
 */
class TagLookupClickListener(
    val host: HarvestTagLookupFragment,
    val caseIndex: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        if(caseIndex == 0) {
            var harvestTagIds: GetCustomerHarvestTagsResponse? = null
            // If no customer matches the spinner's choice, harvestTagIds stays null and the tag
            // check below fails.
            harvestTagIds = host.dataManager.customerHarvestTags.find {
                // Takes the first entry whose customerId converts to the host's selected id.
                it.customerId.toInt() == host.selectedCustomerId
            }

            var tagNumber: HarvestTag? = null
            var userTagNumber = host.tagEditText.text.toString()

            // Matches the raw text exactly, with case and no trimming, so " A12" does not find tag
            // A12.
            tagNumber = harvestTagIds?.harvestTags?.find { userTagNumber == it.tagNumber }

            var logString = ""
            logString = harvestTagIds?.harvestTags.toString()
            if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
                Log.d("HarvestTags", logString)
            }
            // A tag passes only when it is found and is not notched, expired or invalidated.
            // Failing any one of these, including when no customer matched, shows the Invalid Tag
            // dialog.
            if (tagNumber != null && !tagNumber.notched && !tagNumber.isExpired && !tagNumber.isInvalidated) {
                var formConfig: GetFormConfigurationResponse? = null
                var formConfigList: List<GetFormConfigurationResponse> =
                    host.dataManager.gameCheckForms

                var speciesId: Int?

                formConfig = formConfigList.find {
                    speciesId = it.formInformation?.formType?.speciesID
                    speciesId == tagNumber.speciesId
                }

                // These checks only log, gated by shouldLogData, and show nothing to the user.
                // When no form matched, the click ends without navigating.
                if (formConfigList.isEmpty()) {
                    val errorMessage = "No Forms are Synced"
                    if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
                        Log.e("HarvestTagLookupPage", errorMessage)
                    }
                } else if (tagNumber.speciesId == null) {
                    val errorMessage =
                        "No Species ID associated with entered harvest tag ${tagNumber.tagNumber}"
                    if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
                        Log.e("HarvestTageLookupPage", errorMessage)
                    }
                } else if (formConfig == null) {
                    val errorMessage = "Form ID " + tagNumber.formId + " not synced"
                    if (MainApplication.isInitialized() && DataManager(MainApplication.appContext()).shouldLogData()) {
                        Log.e("HarvestTagLookupPage", errorMessage)
                    }
                }

                // This check stands apart from the chain above, so a tag without a species still
                // opens a form if one with a null speciesID was found.
                if (formConfig != null) {
                    (host.activity as MainActivity).changeFragment(
                        IdentifyFeatureContinuation.newFormFragment(formConfig, tagNumber), null, false
                    )
                }
            } else {
                (host.activity as MainActivity).showErrorDialog(
                    "Invalid Tag",
                    "Sorry the Tag entered is not currently available.",
                    true
                )
            }
        } else{
            (host.activity as MainActivity).changeFragment(
                HarvestHistoryFragment().apply {
                    arguments = Bundle().apply{
                        // The label is needed because inside HarvestHistoryFragment's apply, a
                        // plain host would resolve to the new fragment's own Fragment host. cid is
                        // 0 if the spinner has not yet reported a selection.
                        this.putInt("cid", this@TagLookupClickListener.host.selectedCustomerId)
                        this.putBoolean("isHogHistory",false)
                    }
                }, null, false
            )
        }
    }
}
