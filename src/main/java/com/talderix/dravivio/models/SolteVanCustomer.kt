package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import com.talderix.dravivio.MainApplication
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/** A customer's hard card. */
open class SolteVanCustomer : EmbeddedRealmObject, Serializable {
    @SerializedName("CustomerId")
    var customerId: Int = 0

    @SerializedName("FirstName")
    var firstName: String? = null

    @SerializedName("LastName")
    var lastName: String? = null

    @SerializedName("BirthDate")
    var birthDate: String? = null

    @SerializedName("Address")
    var address: CustomerAddress? = null

    @SerializedName("Vessels")
    var vessels: RealmList<SolteVanVessel> = realmListOf()

    @SerializedName("Licenses")
    var licenses: RealmList<SolteVanLicense> = realmListOf()

    @SerializedName("Images")
    var images: RealmList<SolteVanImage> = realmListOf()

    val customerIdText: String
        get() = customerId.toString()

    val fullStreetAddressLine1: String
        get() = address?.fullStreetAddressLine1 ?: ""

    val fullStreetAddressLine2: String
        get() = address?.fullStreetAddressLine2 ?: ""

    /** First and last name, as the hard card shows it. */
    fun getName(): String = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    /**
     * The customer's hard cards in the order the card pager shows them: one card with all their
     * licences (when they hold any), then one card per vessel. No backing field: not stored.
     */
    val allHardCards: List<SolteVanBase>
        get() = buildList {
            if (licenses.isNotEmpty()) add(SolteVanBase().also { it.licenses.addAll(licenses) })
            vessels.forEach { vessel -> add(SolteVanBase().also { it.vessel = vessel }) }
        }

    /** The stored profile of this customer, or null when the device holds none (or the app has not started). */
    val customer: Customer?
        get() = if (MainApplication.isInitialized()) MainApplication.getInstance().dataManager.getCustomerByID(customerId) else null
}
