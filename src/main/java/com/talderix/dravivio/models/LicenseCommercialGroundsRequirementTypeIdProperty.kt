/*
 * Exposes License.commercialGroundsRequirementTypeId as a mutable property reference. Its
 * descriptor names java.lang.Integer because a nullable Int is boxed on the JVM.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to License.commercialGroundsRequirementTypeId.
internal object LicenseCommercialGroundsRequirementTypeIdProperty : MutablePropertyReference1Impl(
    License::class.java,
    "commercialGroundsRequirementTypeId",
    "getCommercialGroundsRequirementTypeId()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as License).commercialGroundsRequirementTypeId
    }

    /**
     * Null passes the Int? cast and sets the property to null. A value of any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as License).commercialGroundsRequirementTypeId = value as Int?
    }
}
