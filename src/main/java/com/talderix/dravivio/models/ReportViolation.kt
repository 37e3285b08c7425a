/*
 * Holds a violation report as a Realm-embedded, serializable object whose fields Gson maps from
 * same-named JSON keys.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

class ReportViolation : Serializable, EmbeddedRealmObject {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("contactMethod")
    var contactMethod: RealmList<ContactMethod> = realmListOf()

    /**
     * Nullable, yet each new instance starts with a fresh Information rather than null.
     */
    @SerializedName("information")
    var information: Information? = Information()
}
