/*
 * Gives read and write access to FormInformation.formQuestions through a property reference named
 * after it, forwarding to the property getter and setter.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FormQuestionsProperty : MutablePropertyReference1Impl(FormInformation::class.java, "formQuestions", "getFormQuestions()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).formQuestions
    }

    
    /**
     * Both value and receiver are cast without checks beforehand, so a wrong type on either side
     * ends in ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).formQuestions = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.FormQuestion>
    }
    
}
