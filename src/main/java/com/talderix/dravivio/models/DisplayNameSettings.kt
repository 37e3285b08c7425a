/*
 * Two display-name flags, stored as a Realm object embedded in its parent.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import com.google.gson.annotations.SerializedName

class DisplayNameSettings : EmbeddedRealmObject {

    /**
     * New instances start with global use on and profile use off.
     */
    @SerializedName("UseGlobally")
    var useGlobally: Boolean = true

    @SerializedName("UseProfile")
    var useProfile: Boolean = false

}
