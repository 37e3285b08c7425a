/*
 * Holds a customer sync request whose fields Gson maps by capitalized JSON names, and writes it to
 * and reads it from an Android Parcel by hand. writeToParcel and createFromParcel must handle the
 * fields in the same order, or every later value is read from the wrong position.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomerSyncRequest(
    @SerializedName("CustomerSyncType")
    var customerSyncType: CustomerType? = null,
    @SerializedName("NonIndividualTypeID")
    var nonIndividualTypeID: Int? = null,
    @SerializedName("FullList")
    var fullList: Boolean = false,
    @SerializedName("Data")
    var data: MutableMap<String, LoginAnswer>? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field is written as a 0/1 presence flag, followed by its value only when
        // the flag is 1.
        if (customerSyncType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by constant name; valueOf on read throws if that name no longer
            // exists.
            dest.writeString(customerSyncType!!.name)
        }

        if (nonIndividualTypeID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nonIndividualTypeID!!)
        }

        dest.writeInt(if (fullList) 1 else 0)

        // The map's layout is set by MapParcelCreator, so its write and create calls must stay
        // paired.
        MapParcelCreator.write(data, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerSyncRequest> {
        override fun createFromParcel(parcel: Parcel): CustomerSyncRequest {
            val customerSyncType: CustomerType? =
                if (parcel.readInt() == 0) null else CustomerType.valueOf(parcel.readString()!!)

            // Reads the flag first and the value only when the flag is nonzero, matching the write
            // order.
            val nonIndividualTypeID: Int? = if (parcel.readInt() != 0) parcel.readInt() else null

            val fullList = parcel.readInt() != 0

            val data = MapParcelCreator.create(parcel)

            return CustomerSyncRequest(customerSyncType, nonIndividualTypeID, fullList, data)
        }

        override fun newArray(size: Int): Array<CustomerSyncRequest?> {
            return arrayOfNulls(size)
        }
    }
}
