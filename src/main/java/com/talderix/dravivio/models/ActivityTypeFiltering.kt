package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import n7.c_2

public open class ActivityTypeFiltering : EmbeddedRealmObject {

    @c_2("Enabled")
    public var enabled: Boolean = true

    /**
     * Each new object starts with exactly this one alias, not an empty list.
     */
    @c_2("DateAliases")
    public var dateAliases: RealmList<String> = io.realm.kotlin.ext.realmListOf<String>("Event / Sign In Check In Date")
}
