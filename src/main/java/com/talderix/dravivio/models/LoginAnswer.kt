/*
 * Holds one login answer that Gson serializes and that passes between Android components as a
 * Parcelable; writeToParcel and CREATOR must handle the fields in the same order: value, encrypted
 * flag, alias.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginAnswer(
    @SerializedName("Value") var value: String? = null,
    @SerializedName("Encrypted") var encrypted: Boolean = false,
    @Transient @SerializedName("Alias") var alias: String? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // The flag travels as an Int, 1 or 0, and createFromParcel treats any nonzero as true.
        dest.writeInt(if (encrypted) 1 else 0)
        dest.writeString(alias)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<LoginAnswer> {
        override fun createFromParcel(parcel: Parcel): LoginAnswer {
            return LoginAnswer(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginAnswer?> {
            return arrayOfNulls(size)
        }
    }

}
