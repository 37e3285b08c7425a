/*
 * Holds one nullable ID, read from JSON key "ID" and stored embedded in a parent Realm object.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

class OnboardSequence : Serializable, EmbeddedRealmObject {
    @SerializedName("ID")
    public var id: String? = null

    /**
     * Realm builds instances through this empty constructor.
     */
    public constructor()
}
