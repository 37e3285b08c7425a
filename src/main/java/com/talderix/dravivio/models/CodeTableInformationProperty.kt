/*
 * Wraps the codeTableInformation list of a FormInformation in a mutable property reference, where
 * get reads the list and set replaces it, each by casting its Any? arguments.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CodeTableInformationProperty : MutablePropertyReference1Impl(FormInformation::class.java, "codeTableInformation", "getCodeTableInformation()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).codeTableInformation
    }

    
    /**
     * A receiver that is not a FormInformation throws ClassCastException before anything is
     * written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).codeTableInformation = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.CodeTableInformation>
    }
    
}
