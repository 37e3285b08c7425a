package app.harvest

import app.analytics.BrazeService
import app.form2.FormViewModel2
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveHarvestRecordResponse
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.RealmManager
import com.talderix.dravivio.services.SyncManager

/*
 * The report page's parts under the names its observers (FormStateObserver) call them by, joined
 * to the page's own members.
 */

/** The page's view model (the submission's progress and result). */
internal fun HarvestReportFragment.getReportViewModel(): FormViewModel2 = harvestViewModel

/** Where the page logs its analytics events. */
internal fun HarvestReportFragment.getAnalytics(): BrazeService = brazeHelper

internal fun HarvestReportFragment.getSyncManager(): SyncManager = dataSyncService

/** The stored forms and saved (resumable) submissions. */
internal fun HarvestReportFragment.getFormService(): DataManager = dataManager

/** The store the app's configuration is kept in. */
internal fun HarvestReportFragment.getConfigStore(): DataManager = dataManager

/** The configuration currently in use (the one last fetched from the back end). */
internal fun DataManager.getCurrentConfig(): Config? = configFromOnline.config

internal fun HarvestReportFragment.getRealmHelper(): RealmManager = realmManager

/** The id of the saved submission this report resumes, if any. */
internal fun HarvestReportFragment.getResumeRecordId(): String? = resumeSubmissionId

/** The form the page reports on. */
internal var HarvestReportFragment.formConfiguration: GetFormConfigurationResponse?
    get() = formResponse
    set(value) {
        formResponse = value
    }

/**
 * Keeps the back end's answer to a sent report with the stored request (the answers it returned
 * are written into it); nothing is kept without a request.
 */
internal suspend fun HarvestReportFragment.saveHarvestRecord(
    request: SaveHarvestRecordRequest?,
    response: SaveHarvestRecordResponse
) {
    if (request != null) {
        SaveHarvestRecordCoroutine(this, request, response, 0).run()
    }
}
