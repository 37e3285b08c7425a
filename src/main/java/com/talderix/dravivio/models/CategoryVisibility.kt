/*
 * Two Boolean switches, read from the JSON keys Tab and Details, that Realm saves only inside a
 * parent object.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class CategoryVisibility() : Serializable, EmbeddedRealmObject {


        @SerializedName("Tab")
        var tab: Boolean = false

        @SerializedName("Details")
        var details: Boolean = false
    }
