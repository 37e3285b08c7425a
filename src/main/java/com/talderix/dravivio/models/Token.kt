/*
 * Holds a value and vec string pair, stored inside a parent Realm object.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

class Token(var value: String, var vec: String) : Serializable, EmbeddedRealmObject {
    /**
     * Realm needs a no-argument constructor; both fields start as empty strings.
     */
    constructor() : this("", "")
}
