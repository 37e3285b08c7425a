/*
 * Holds update settings that Gson fills from JSON keys and that Realm stores embedded inside an
 * owning object, so the settings have no identity of their own.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

class Updates: EmbeddedRealmObject, Serializable {
    @SerializedName("Labels")
    var labels: UpdateLabels? = UpdateLabels()

    @SerializedName("AllowRestrictedAccessOnNetwork")
    var allowRestrictedAccessOnNetwork: Boolean = true

    @SerializedName("PermitRestrictedPages")
    var permitRestrictedPages: RealmList<String> = realmListOf()

    @SerializedName("ReminderFrequencyInDays")
    var reminderFrequencyInDays: Int = 3

    @SerializedName("ForcedTimeInDays")
    var forcedTimeInDays: Int = 9
}
