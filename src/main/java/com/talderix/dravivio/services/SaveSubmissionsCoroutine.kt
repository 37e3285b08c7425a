/*
 * Saves a batch of offline harvest submissions through the realm manager and logs an analytics
 * event tagged with the Firebase application id.
 */
package com.talderix.dravivio.services

import android.util.Pair
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.FirebaseApp

class SaveSubmissionsCoroutine (

    private val submissions: List<SaveHarvestRecordRequest>,
    private val dataManager: DataManager
    ) {

    suspend operator fun invoke() {


        val deviceId: String = FirebaseApp.getInstance().options.applicationId

        // An empty list clears every saved harvest report request instead, and no analytics event
        // is logged.
        if (submissions.isEmpty()) {
           dataManager.realmManager.deleteAllSavedHarvestReportRequests()
            return
        }

        dataManager.realmManager.save(submissions)

        CommonUtils.logAnalyticsEvent("harvest_saved_offline", Pair("deviceId", deviceId))

    }
}
