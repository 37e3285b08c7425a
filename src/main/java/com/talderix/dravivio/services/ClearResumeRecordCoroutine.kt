/*
 * Clears the resume-record flag on a stored offline submission: invoking it hands the submission
 * to the realm manager's modifyObject, whose block calls the static clearResumeFlag on the object
 * it receives.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.SaveHarvestRecordRequest

class ClearResumeRecordCoroutine(
    private val dataManager: DataManager,
    private val offlineSubmission: SaveHarvestRecordRequest
) {
    suspend operator fun invoke() {
        dataManager.realmManager.modifyObject(offlineSubmission) {
            clearResumeFlag(it)
        }
    }

    companion object {
        @JvmStatic
        fun clearResumeFlag(request: SaveHarvestRecordRequest): Any {
            request.clearIsResumeRecord()
            return Unit
        }
    }
}
