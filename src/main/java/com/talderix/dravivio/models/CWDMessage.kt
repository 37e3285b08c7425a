/*
 * Holds an id and message text that Gson maps from the JSON keys "Id" and "CWDMessage", that Realm
 * stores embedded in a parent object, and that Android passes between components as a Parcel.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

class CWDMessage(): EmbeddedRealmObject, Serializable, Parcelable {
    @SerializedName("Id")
    var id: Int = 0
    @SerializedName("CWDMessage")
    var cwdMessage: String = ""

    /**
     * Reads the fields in the same order writeToParcel writes them; a null string in the parcel
     * throws here.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        cwdMessage = parcel.readString()!!
    }

    constructor(id: Int, cwdMessage: String): this() {
        this.id = id
        this.cwdMessage = cwdMessage
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CWDMessage> {
            override fun createFromParcel(parcel: Parcel): CWDMessage {
                return CWDMessage(parcel)
            }

            override fun newArray(size: Int): Array<CWDMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cwdMessage)
    }

    override fun describeContents(): Int {
        return 0
    }
}
