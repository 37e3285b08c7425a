/*
 * Embedded Realm object holding update text and a message, both defaulting to empty strings.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import serialization.FieldName

open class Enforce : EmbeddedRealmObject {
    @FieldName("Updated")
    var updated: String = ""
    
@FieldName("Message")
    var message: String = ""
    
}
