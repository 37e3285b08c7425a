package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import n7.c_2
import java.io.Serializable

/**
 * Both flags start false. Realm needs the no-argument constructor to create instances.
 */
open class CategoryVisibility() : Serializable, EmbeddedRealmObject {


        @c_2("Tab")
        var tab: Boolean = false

        @c_2("Details")
        var details: Boolean = false
    }
