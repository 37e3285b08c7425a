package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

/** A wildlife management area event a customer is signed in to. */
open class CustomerWMAEvent : RealmObject, Serializable {
    @PrimaryKey
    @SerializedName("SignInId")
    var id: Int = 0

    @SerializedName("CustomerId")
    var customerId: Int = 0

    @SerializedName("EventId")
    var eventId: Int = 0

    @SerializedName("LocationName")
    var locationName: String? = null

    @SerializedName("CheckInDate")
    var checkInDate: RealmInstant? = null

    @SerializedName("CheckOutDate")
    var checkOutDate: RealmInstant? = null

    @SerializedName("IsCheckedOut")
    var isCheckedOut: Boolean = false
}
