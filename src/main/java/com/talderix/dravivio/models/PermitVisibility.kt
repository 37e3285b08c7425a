/*
 * Holds two Gson-mapped visibility flags, Tab and Details, as a Java-serializable embedded Realm
 * object.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable
import com.google.gson.annotations.SerializedName

open class PermitVisibility : Serializable, EmbeddedRealmObject {

    @field:SerializedName("Tab")
    var tab: Boolean = false

    @field:SerializedName("Details")
    var details: Boolean = false
}
