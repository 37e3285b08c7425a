/*
 * Turns FormInformation.formCompositeQuestions into a mutable property reference, so the list can
 * be read or replaced through the get and set of a reference object.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FormCompositeQuestionsProperty : MutablePropertyReference1Impl(FormInformation::class.java, "formCompositeQuestions", "getFormCompositeQuestions()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).formCompositeQuestions
    }

    
    /**
     * The target type is a non-null RealmList, so a null value fails this cast and throws rather
     * than clearing the property.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).formCompositeQuestions = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.FormCompositeQuestion>
    }
    
}
