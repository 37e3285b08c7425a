/*
 * Gives read and write access to FormInformation.cwdMessages through a property reference whose
 * getter descriptor says the JVM getter returns a RealmList.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CwdMessagesProperty : MutablePropertyReference1Impl(FormInformation::class.java, "cwdMessages", "getCwdMessages()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).cwdMessages
    }

    
    /**
     * Assigns the given list to the property as a whole and does not edit its items.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).cwdMessages = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.CWDMessage>
    }
    
}
