package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CwdCountiesProperty : MutablePropertyReference1Impl(FormInformation::class.java, "cwdCounties", "getCwdCounties()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).cwdCounties
    }

    
    /**
     * The cast to RealmList<CWDCounty> does not check elements, so a mismatched list fails later,
     * on element access.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).cwdCounties = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.CWDCounty>
    }
    
}
