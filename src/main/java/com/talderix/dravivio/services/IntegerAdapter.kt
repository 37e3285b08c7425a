package com.talderix.dravivio.services

// The boxed Integer class: the list holds Integer values, which a read typed to the primitive int
// class rejects.
object IntegerAdapter : RealmListParceler<Int>(Int::class.javaObjectType)
