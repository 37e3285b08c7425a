package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

/** The hard cards of a customer. */
open class GetCustomerHardCardsResponse : RealmObject, Serializable {
    @PrimaryKey
    @SerializedName("CustomerId")
    var customerId: Int = 0

    @SerializedName("Customers")
    var customers: RealmList<SolteVanCustomer> = realmListOf()
}
