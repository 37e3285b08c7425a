/*
 * Holds one login option that is read from JSON through Gson and embedded in a Realm object. The
 * raw type name is stored as a string and turned into a CustomerType on each read.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.annotations.Ignore

open class LoginOption : EmbeddedRealmObject {
    @SerializedName("Title") var title: String = ""
    @SerializedName("NonIndividualTypeID") var nonIndividualTypeID: Int? = null
    /**
     * The enum is kept as its raw string so Realm persists only text; the type property reads it.
     */
    @SerializedName("Type") internal var typeBacking: String? = null
    @SerializedName("Fields") var fields: RealmList<LoginField> = realmListOf<LoginField>()

    // Unknown or missing type names fall back to INDIVIDUAL
    @Ignore
    val type: CustomerType
        get() {
            return try {
                // Names must match a CustomerType constant exactly, including case, or they take
                // the catch path.
                CustomerType.valueOf(typeBacking ?: "")
            } catch (e: Exception) { CustomerType.INDIVIDUAL }
        }
}
