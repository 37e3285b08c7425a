/*
 * Realm-embedded filtering settings that Gson maps from the capitalized JSON keys given in each
 * field's annotation.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import com.google.gson.annotations.SerializedName

public open class ActivityTypeFiltering : EmbeddedRealmObject {

    @SerializedName("Enabled")
    public var enabled: Boolean = true

    /**
     * A new instance starts with exactly one date alias.
     */
    @SerializedName("DateAliases")
    public var dateAliases: RealmList<String> = io.realm.kotlin.ext.realmListOf<String>("Event / Sign In Check In Date")
}
