/*
 * Embedded Realm object, filled from JSON by Gson, that pairs optional guideline info with a list
 * of information types.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

open class Information : EmbeddedRealmObject, Serializable {
    /**
     * Defaults to a fresh GuidelineInfo, so it is non-null unless null is assigned.
     */
    @SerializedName("guidelineInfo")
    var guidelineInfo: GuidelineInfo? = GuidelineInfo()

    @SerializedName("informationType")
    var informationType: RealmList<InformationType> = realmListOf()
}
