/*
 * Singleton mutable property reference for HarvestTag's speciesDescription, getting and setting it
 * directly and delegating other members to HarvestTag::speciesDescription.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

public object SpeciesDescriptionProperty2 : KMutableProperty1<HarvestTag, String?> by HarvestTag::speciesDescription {
    override fun get(receiver: HarvestTag): String? {
        return receiver.speciesDescription
    }

    override fun set(receiver: HarvestTag, value: String?) {
        receiver.speciesDescription = value
    }
}
