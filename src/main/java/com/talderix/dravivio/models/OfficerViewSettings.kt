package com.talderix.dravivio.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import n7.c_2

/**
 * Embedded Realm object: stored only inside its parent, with no primary key of its own.
 */
open class OfficerViewSettings : EmbeddedRealmObject {
    
    @c_2("Enabled")
    var enabled: Boolean = false
    
    @c_2("LicenseTypeIDs")
    var licenseTypeIDs: RealmList<Int> = realmListOf()
    
    @c_2("DisplayOnPages")
    var displayOnPages: RealmList<String> = realmListOf()
}
