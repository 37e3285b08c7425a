/*
 * Wraps License.commercialRequirementTypeId as a mutable property object whose get and set read
 * and write the nullable Int directly on the given License.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Accessor for [License.commercialRequirementTypeId].
 */
object LicenseCommercialRequirementTypeIdProperty :
    KMutableProperty1<License, Int?> by License::commercialRequirementTypeId {
    override fun get(receiver: License): Int? {
        return receiver.commercialRequirementTypeId
    }

    override fun set(receiver: License, value: Int?) {
        receiver.commercialRequirementTypeId = value
    }
}
