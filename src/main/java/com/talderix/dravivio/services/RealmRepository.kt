package com.talderix.dravivio.services

import com.talderix.dravivio.models.SaveHarvestRecordRequest
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject

class RealmRepository {

    private suspend fun lambdaWrite(obj: RealmObject, block: (RealmObject) -> Unit, updatePolicy: UpdatePolicy) {
        realm.write {
                    modify(this, obj) {
                        // The block runs before the check, so its changes decide whether the
                        // record is kept.
                        block(this)
                        // Resume records are not stored when both resuming and post reporting are disabled
                        if(config?.config?.draviVioGameCheckSettings?.resumeSettings?.enabled == false
                            && config?.config?.draviVioGameCheckSettings?.postReport?.enabled == false
                            && this is SaveHarvestRecordRequest
                            && this.isResumeRecord) {

                        }
                        else {
                            copyToRealm(this, updatePolicy)
                        }

                    }
            }
    }
}
