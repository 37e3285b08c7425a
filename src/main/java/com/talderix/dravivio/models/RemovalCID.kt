/*
 * Realm embedded object, owned by a parent object, holding the integer list read from the JSON
 * "Android" key.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

open class RemovalCID : EmbeddedRealmObject {

    @SerializedName("Android")
    var android: RealmList<Int> = realmListOf()

}
