/*
 * Holds auto-renew button display settings that Gson fills from the named JSON keys, stored
 * embedded in a parent Realm object.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

class AutoRenew : Serializable, EmbeddedRealmObject {
    @field:SerializedName("DisplayLicenseButton")
    var displayLicenseButton: Boolean = false

    /**
     * The class has a no-argument constructor, so this title is kept when the JSON omits the key.
     */
    @field:SerializedName("LicenseButtonTitle")
    var licenseButtonTitle: String = "AUTO RENEW LICENSES"

    @field:SerializedName("DisplayHamburgerMenuButton")
    var displayHamburgerMenuButton: Boolean = false
}
