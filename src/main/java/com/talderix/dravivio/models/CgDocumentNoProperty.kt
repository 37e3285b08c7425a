/*
 * Singleton property reference for Vessel.cgDocumentNo: get and set touch the field directly, and
 * every other reflection member delegates to Vessel::cgDocumentNo.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object CgDocumentNoProperty : KMutableProperty1<Vessel, String?> by Vessel::cgDocumentNo {
    override fun get(thisRef: Vessel): String? = thisRef.cgDocumentNo
    override fun set(thisRef: Vessel, value: String?) {
        thisRef.cgDocumentNo = value
    }
    override val name: String = Vessel::cgDocumentNo.name
}
