package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A locally kept entry of a question's E2 list. */
open class LocalE2 : EmbeddedRealmObject, Serializable {
    var key: String? = null
    var value: String? = null
}
