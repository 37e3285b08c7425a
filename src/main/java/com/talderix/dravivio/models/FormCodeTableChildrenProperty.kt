/*
 * Exposes the formCodeTableChildren list of a FormInformation as a mutable property reference,
 * with get returning the current list and set assigning a new one.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FormCodeTableChildrenProperty : MutablePropertyReference1Impl(FormInformation::class.java, "formCodeTableChildren", "getFormCodeTableChildren()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).formCodeTableChildren
    }

    
    /**
     * Generics are erased at run time, so this cast checks only that value is a RealmList and
     * never checks that its elements are FormCodeTableChild.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).formCodeTableChildren = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.FormCodeTableChild>
    }
    
}
