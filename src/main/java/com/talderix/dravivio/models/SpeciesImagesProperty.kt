/*
 * Exposes speciesImages, a RealmList of nullable SpeciesImages on DraviVioGameCheckSettings, for
 * untyped reads and writes.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SpeciesImagesProperty : MutablePropertyReference1Impl(DraviVioGameCheckSettings::class.java, "speciesImages", "getSpeciesImages()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DraviVioGameCheckSettings).speciesImages
    }

    /**
     * Only the RealmList type is checked at runtime, so elements of another type pass through this
     * cast unverified.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DraviVioGameCheckSettings).speciesImages = value as RealmList<SpeciesImages?>
    }
}
