/*
 * Embedded Realm object, filled by Gson, that pairs one license-type id with fulfilment types to
 * decide whether a harvest tag is hidden; gsonPostProcess must run after parsing so the list is
 * never null.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.GsonPostProcessable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

// document LLTags | LT INT | Fulfilment [] STRING
open class LLTags : EmbeddedRealmObject, GsonPostProcessable {
    @SerializedName("LT")
    var lt: Int = 0

    @SerializedName("Fulfillment")
    var fulfilment : RealmList<String> = realmListOf()

    fun isTagHidden(harvestTag: HarvestTag): Boolean {
        // Both must hold, so an empty fulfilment list hides no tag.
        return harvestTag.licenseTypeId == lt && fulfilment.contains(harvestTag.fulfillmentType)
    }
    /** To allow gson to work around realm list being nullorlist */
    override fun gsonPostProcess() {
        if (this.fulfilment == null) {
            this.fulfilment = realmListOf()
        }
    }
}
