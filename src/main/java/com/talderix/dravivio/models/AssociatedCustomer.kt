/*
 * Holds a person associated with a licence as a Realm embedded object that Gson maps by the
 * serialized names, and parcels it as that same JSON text. writeToParcel writes a single string
 * built with the app's Gson, and CREATOR reads that one string back with the same Gson, so any
 * field Gson maps survives the trip between screens.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import android.os.Parcel
import android.os.Parcelable
import com.talderix.dravivio.utilities.CommonUtils
import java.io.Serializable

/** A person associated with a licence. */
open class AssociatedCustomer : EmbeddedRealmObject, Serializable, Parcelable {
    /**
     * Stays 0 when the JSON carries no CustomerId.
     */
    @SerializedName("CustomerId")
    var customerId: Int = 0

    @SerializedName("FirstName")
    var firstName: String? = null

    @SerializedName("LastName")
    var lastName: String? = null

    @SerializedName("Relationship")
    var relationship: String? = null

    /** The association's status text. */
    @SerializedName("Description")
    var description: String? = null

    @SerializedName("Permissions")
    var permissions: String? = null

    override fun describeContents(): Int = 0

    /** Parcelled as its JSON (the app's Gson), as the licence's grounds are. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(CommonUtils.getGson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssociatedCustomer> = object : Parcelable.Creator<AssociatedCustomer> {
            override fun createFromParcel(parcel: Parcel): AssociatedCustomer =
                CommonUtils.getGson().fromJson(parcel.readString(), AssociatedCustomer::class.java)

            // Gives an empty array of nulls for the Parcelable machinery to fill.
            override fun newArray(size: Int): Array<AssociatedCustomer?> = arrayOfNulls(size)
        }
    }
}
