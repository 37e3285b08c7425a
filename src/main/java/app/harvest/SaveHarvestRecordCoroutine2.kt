/*
 * Routes a save request by kind: 0 writes it to Realm, 1 adds a resume harvest report, and any
 * other kind updates one.
 */
package app.harvest

import com.talderix.dravivio.models.SaveHarvestRecordRequest
import io.realm.kotlin.UpdatePolicy

class SaveHarvestRecordCoroutine2(
    private val kind: Int,
    private val fragment: FormFragment,
    private val request: SaveHarvestRecordRequest
) {
    suspend fun invoke() {
        when (kind) {
            0 -> {
                // UpdatePolicy.ALL replaces any stored object sharing its primary key.
                fragment.realmManager.modifyObject(request, UpdatePolicy.ALL, FormEventHandler(fragment, 5))
            }
            1 -> fragment.dataManager.addResumeHarvestReport(request)
            else -> fragment.dataManager.updateResumeHarvestReport(request)
        }
    }
}
