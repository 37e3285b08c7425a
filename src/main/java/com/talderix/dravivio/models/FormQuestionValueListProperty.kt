/*
 * Forwards the get and set of this property reference to the formQuestionValueList list of a
 * FormInformation, with the receiver cast on each call.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FormQuestionValueListProperty : MutablePropertyReference1Impl(FormInformation::class.java, "formQuestionValueList", "getFormQuestionValueList()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).formQuestionValueList
    }

    
    /**
     * Only the outer RealmList type is checked here, so a list holding other element types passes
     * and fails later, when its elements are read.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).formQuestionValueList = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.FormQuestionValue>
    }
    
}
