package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/** A harvest rule: the licence types it covers, whether it restricts or notifies, and its limits. */
open class HarvestLimitRules : EmbeddedRealmObject, Serializable {
    @SerializedName("LicenseTypeIDs")
    var licenseTypeIDs: RealmList<Int> = realmListOf()

    @SerializedName("LimitType")
    var limitType: RestrictionNoticeType = RestrictionNoticeType.SEASON_RESTRICTION

    @SerializedName("Limits")
    var limits: RealmList<HarvestLimit> = realmListOf()
}
