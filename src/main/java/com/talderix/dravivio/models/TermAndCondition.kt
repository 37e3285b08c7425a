/*
 * Gson-parsed term entry that Realm stores embedded inside a parent object.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

open class TermAndCondition:EmbeddedRealmObject 
{
    // The JSON "ID" key fills order, which stays 0 if the key is absent.
    @SerializedName("ID")
    var order: Int = 0

    @SerializedName("ConditionText")
    var conditionText: String? = null

    @SerializedName("Title")
    var title: String? = null
}
