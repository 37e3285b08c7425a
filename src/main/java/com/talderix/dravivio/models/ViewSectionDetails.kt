/*
 * Holds three lists of integer IDs, read from the JSON keys given in SerializedName and stored by
 * Realm as an embedded object inside a parent object.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class ViewSectionDetails: EmbeddedRealmObject {
    /**
     * Each list starts as an empty Realm list, so an object built without that key still holds a
     * list rather than null.
     */
    @SerializedName(value = "LicenseTypeIDs")
    var licenseTypeIDs: RealmList<Int> = realmListOf()

    @SerializedName(value = "ProductClassIDs")
    var productClassIDs: RealmList<Int> = realmListOf()

    @SerializedName(value = "GridHomePageTypeIDs")
    var gridHomePageTypeIDs: RealmList<Int> = realmListOf()

}
