/*
 * Holds one code table (an id, display text, database table name and its values) so it can be
 * stored embedded in Realm, mapped from JSON by Gson and passed through Android parcels.
 * writeToParcel and createFromParcel must read and write the fields in the same order.
 * getSpinnerValues and getDisplay turn the stored values into choices and look up the text for a
 * chosen value.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.talderix.dravivio.services.CodeTableValuesAdapter
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

open class CodeTableInformation() : Serializable, EmbeddedRealmObject, Parcelable {
    @SerializedName("CodeTableId")
    var codeTableID: Long? = null

    @SerializedName("DisplayText")
    var displayText: String? = null

    @SerializedName("DatabaseTable")
    var databaseTable: String? = null

    @SerializedName("CodeTableValues")
    var codeTableValues: RealmList<CodeTableValues> = realmListOf()

    constructor(
        codeTableID: Long? = null,
        displayText: String? = null,
        databaseTable: String? = null,
        codeTableValues: RealmList<CodeTableValues> = realmListOf()
    ) : this() {
        this.codeTableID = codeTableID
        this.displayText = displayText
        this.databaseTable = databaseTable
        this.codeTableValues = codeTableValues
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CodeTableInformation> = object : Parcelable.Creator<CodeTableInformation> {
            override fun createFromParcel(parcel: Parcel): CodeTableInformation {
                return CodeTableInformation(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    CodeTableValuesAdapter.create(parcel)
                )
            }

            override fun newArray(size: Int): Array<CodeTableInformation?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    fun getSpinnerValues(): MutableList<CodeTableValue> {
        val values = mutableListOf<CodeTableValue>()
        // The blank first entry lets a spinner show no selection, so the result has one more item
        // than codeTableValues.
        values.add(CodeTableValue("", ""))

        this.codeTableValues.forEach {
            // A null display or valueId becomes an empty string.
            values.add(CodeTableValue(it.display ?: "", it.valueId ?: ""))
        }

        return values
    }

    fun getDisplay(valueId: String): String? {
        // Returns the display of the first matching value; it is null when nothing matches or that
        // value's display is null.
        return this.codeTableValues.find { it.valueId == valueId }?.display
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (codeTableID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(codeTableID ?: 0)
        }
        parcel.writeString(displayText)
        parcel.writeString(databaseTable)
        CodeTableValuesAdapter.write(codeTableValues, parcel, flags)
    }
}
