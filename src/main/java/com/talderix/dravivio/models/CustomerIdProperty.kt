package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CustomerIdProperty : MutablePropertyReference1Impl(Certification::class, "customerId", "getCustomerId()J") { 
    override fun get(receiver: Any?): Any? { return (receiver as Certification).customerId }
    
    /**
     * Any Number is converted with toLong(), so an Int 5 stores 5L and a Double 7.9 stores 7L.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as Certification).customerId = (value as Number).toLong() }
    
}
