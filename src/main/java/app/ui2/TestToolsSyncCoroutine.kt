/*
 * Runs one of several test-tool actions, chosen by flag. Flag 0 streams sync states into the
 * fragment's liveData, flag 1 deletes harvest forms, flag 2 deletes onboarding records, and any
 * other flag runs a full data sync.
 */
package app.ui2

import com.talderix.dravivio.models.OnboardingRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TestToolsSyncCoroutine(private val flag: Int, private val fragment: TestToolsFragment) {

    suspend fun run() {
        when (flag) {
            0 -> {
                fragment.dataSyncService.getFlow(fragment.liveData, *arrayOf("APIWorker_TestToolsFragTag"))
            }
            1 -> {
                // Deletes the forms listed in fragment.harvestForms. The follow-up
                // ClearDataCoroutine then runs on the main dispatcher.
                fragment.dataManager.deleteHarvestForms(fragment.harvestForms)
                withContext(Dispatchers.Main) {
                    ClearDataCoroutine(fragment, 0)()
                }
            }
            2 -> {
                // Removes every OnboardingRecord from the realm.
                fragment.realmManager.deleteAll(OnboardingRecord::class)
            }
            else -> {
                fragment.dataSyncService.syncData(true)
            }
        }
    }
}
