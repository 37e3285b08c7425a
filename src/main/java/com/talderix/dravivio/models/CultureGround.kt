package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import android.os.Parcel
import android.os.Parcelable
import com.talderix.dravivio.utilities.CommonUtils
import java.io.Serializable

/** A culture ground held under a licence. */
open class CultureGround : EmbeddedRealmObject, Serializable, Parcelable {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("GroundNumber")
    var groundNumber: String? = null

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("Acres")
    var acres: Double? = null

    @SerializedName("CustomerId")
    var customerId: Int = 0

    /** The ground's permit text. */
    @SerializedName("GroundsDescription")
    var groundsDescription: String? = null

    /** The ground's size in acres (the same as [acres]). */
    val acreage: Double?
        get() = acres

    @SerializedName("StatusDescription")
    var statusDescription: String? = null

    @SerializedName("Permissions")
    var permissions: String? = null

    override fun describeContents(): Int = 0

    /** Parcelled as its JSON (the app's Gson, which reads and writes the Realm lists). */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(CommonUtils.getGson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CultureGround> = object : Parcelable.Creator<CultureGround> {
            override fun createFromParcel(parcel: Parcel): CultureGround =
                CommonUtils.getGson().fromJson(parcel.readString(), CultureGround::class.java)

            override fun newArray(size: Int): Array<CultureGround?> = arrayOfNulls(size)
        }
    }
}
