package com.talderix.dravivio.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Defaults give Realm a no-arg constructor; customerId key allows one record per customer.
 */
open class CustomerWaterFowlStorage(
    // The customer ID.
    @PrimaryKey
    var customerId: Int = 0,
    // The list of waterfowl blinds.
    var waterFowlBlinds: RealmList<WaterfowlBlind> = realmListOf()
) : RealmObject
