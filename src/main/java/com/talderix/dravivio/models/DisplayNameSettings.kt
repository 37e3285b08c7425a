/*
 * Two display-name flags, stored as a Realm object embedded in its parent.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import n7.c_2

class DisplayNameSettings : EmbeddedRealmObject {

    /**
     * New instances start with global use on and profile use off.
     */
    @c_2("UseGlobally")
    var useGlobally: Boolean = true

    @c_2("UseProfile")
    var useProfile: Boolean = false

}
