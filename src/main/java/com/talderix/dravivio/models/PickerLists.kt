/*
 * Embedded Realm holder for one list of code table values, read by Gson from JSON.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

class PickerLists : EmbeddedRealmObject, Serializable {

    /**
     * Filled from the JSON key AddLicense, not the property name, and stays an empty list when
     * that key is absent.
     */
    @SerializedName("AddLicense")
    var thirdIdentifiers: RealmList<CodeTableValue> = realmListOf()
}
