/*
 * Holds two Boolean visibility flags, both false until set.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import n7.c_2
import java.io.Serializable

/**
 * As an EmbeddedRealmObject, it is stored only inside a parent Realm object.
 */
class HuntAreasVisibility : Serializable, EmbeddedRealmObject {
    @c_2("Tab")
    var tab: Boolean = false
    @c_2("Details")
    var details: Boolean = false
}
