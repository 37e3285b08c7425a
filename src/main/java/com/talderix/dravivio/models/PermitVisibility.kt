package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable
import n7.c_2

/**
 * Both flags stay false until set from data.
 */
open class PermitVisibility : Serializable, EmbeddedRealmObject {

    @field:c_2("Tab")
    var tab: Boolean = false

    @field:c_2("Details")
    var details: Boolean = false
}
