package com.talderix.dravivio.models

object CwdCountiesProperty : kotlin.jvm.internal.p_2(FormInformation::class.java,"cwdCounties","getCwdCounties()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.talderix.dravivio.models.FormInformation).cwdCounties
    }

    
    /**
     * The cast to RealmList<CwdCounty> does not check elements, so a mismatched list fails later,
     * on element access.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.talderix.dravivio.models.FormInformation).cwdCounties = value as io.realm.kotlin.types.RealmList<com.talderix.dravivio.models.CwdCounty>
    }
    
}
