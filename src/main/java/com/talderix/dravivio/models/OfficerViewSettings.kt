/*
 * Stores officer-view display settings as a Realm embedded object whose fields Gson fills from
 * capitalised JSON keys.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import com.google.gson.annotations.SerializedName

/**
 * As an EmbeddedRealmObject it is stored only inside a parent Realm object, never on its own.
 */
open class OfficerViewSettings : EmbeddedRealmObject {
    
    @SerializedName("Enabled")
    var enabled: Boolean = false
    
    @SerializedName("LicenseTypeIDs")
    var licenseTypeIDs: RealmList<Int> = realmListOf()
    
    @SerializedName("DisplayOnPages")
    var displayOnPages: RealmList<String> = realmListOf()
}
