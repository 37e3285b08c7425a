/*
 * Reads and writes the single FormType held by a FormInformation through a mutable property
 * reference, not a list as in its sibling references.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FormTypeProperty : MutablePropertyReference1Impl(FormInformation::class.java, "formType", "getFormType()Lcom/talderix/dravivio/models/FormType;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).formType
    }

    
    /**
     * The cast targets the non-null FormType, so passing null throws instead of clearing the
     * field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).formType = value as com.talderix.dravivio.models.FormType
    }
    
}
