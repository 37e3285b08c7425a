/*
 * A Realm-stored, Gson-mapped record keyed by customer id holds that customer's harvest tags, and
 * removeDuplicates rebuilds the list in order without repeated tags.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

class GetCustomerHarvestTagsResponse(customerId: Int, harvestTags: RealmList<HarvestTag> = realmListOf()) : RealmObject, Serializable {
    @PrimaryKey
    @SerializedName("CustomerId")
    var customerId: Int = customerId

    @SerializedName("HarvestTags")
    var harvestTags: RealmList<HarvestTag> = harvestTags

    /**
     * Zero-argument form sets customer id 0 and an empty tag list.
     */
    constructor() : this(0, realmListOf())

    // Keeps the first tag for each id, start date and expiry date.
    fun removeDuplicates() {
        val seen = HashSet<Triple<Any?, Any?, Any?>>()
        val dedupedList = harvestTags.filter { tag ->
            val key = Triple(tag.id, tag.startDate, tag.expireDate)
            // add returns false for a key already seen, so filter drops later repeats; tags A, B,
            // A2 with A2 matching A keep A, B.
            seen.add(key)
        }.toRealmList()
        harvestTags = dedupedList
    }

}
