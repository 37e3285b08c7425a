package com.talderix.dravivio.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/** A sub form of a question, with its own questions. */
open class WebForm : EmbeddedRealmObject, Serializable {
    var formId: Int = 0
    var title: String? = null
    var questions: RealmList<FormQuestion> = realmListOf()
}
