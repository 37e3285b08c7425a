/*
 * Holds two lists, one read from JSON key LT and one from FFO, embedded inside a parent Realm
 * object rather than stored alone.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

open class DisplayFulfillmentTypes: EmbeddedRealmObject {
    /**
     * Starts empty, so a missing key leaves an empty list.
     */
    @SerializedName("LT")
    var lt: RealmList<Int> = realmListOf()

    @SerializedName("FFO")
    var ffo: RealmList<String> = realmListOf()

}
