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

    /** The license hard cards of every customer in the response (no backing field: not stored). */
    val licenseHardCards: List<SolteVanLicense>
        get() = customers.flatMap { it.licenses }

    /** The vessel hard cards of every customer in the response (no backing field: not stored). */
    val vesselHardCards: List<SolteVanVessel>
        get() = customers.flatMap { it.vessels }

    /** Every customer's hard cards, customer by customer (no backing field: not stored). */
    val allHardCards: List<SolteVanBase>
        get() = customers.flatMap { it.allHardCards }
}
