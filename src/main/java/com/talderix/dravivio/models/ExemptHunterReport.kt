/*
 * Holds an exempt hunter report that Gson fills from the named JSON keys and Realm stores as an
 * embedded object, owned by a parent object rather than standalone.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

open class ExemptHunterReport : Serializable, EmbeddedRealmObject {

    /**
     * Integer entries are kept in a RealmList, because Realm persists only its own collection
     * types.
     */
    @SerializedName("ExemptHunterFormList")
    var exemptHunterFormList: RealmList<Int> = realmListOf()

    @SerializedName("UnavailableMessage")
    var unavailableMessage: String? = null

    @SerializedName("ExemptHunterLoginText")
    var exemptHunterLoginText: String? = null

}
