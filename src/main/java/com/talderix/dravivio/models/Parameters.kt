/*
 * Parameters is a Realm embedded object that Gson maps by the JSON names in its annotations, and
 * that can also be passed through Java serialization or an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR reads them back in that same order, so both sides must
 * change together.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.talderix.dravivio.services.StringTypeHelper
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/**
 * The two flags default to false but may still be null, and the alias list defaults to an empty
 * list.
 */
open class Parameters(@SerializedName("FormID") var formID: Int? = null,
                      @SerializedName("UserSelect") var userSelect: Boolean? = false,
                      @SerializedName("UserNeeded") var userNeeded: Boolean? = false,
                      @SerializedName("HideAliasesWhenUserSynced") var hideAliasesWhenUserSynced: RealmList<String> = realmListOf()) : EmbeddedRealmObject, Serializable, Parcelable {


    //region overrides

    final override fun describeContents(): Int {
        return 0
    }

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val formID = this.formID
        if (formID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(formID)
        }
        val userSelect = this.userSelect
        if (userSelect == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (userSelect) 1 else 0)
        }
        val userNeeded = this.userNeeded
        if (userNeeded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (userNeeded) 1 else 0)
        }
        // The alias list goes last, so StringTypeHelper.create must be the last read in
        // createFromParcel.
        with(StringTypeHelper) { hideAliasesWhenUserSynced.write(dest, flags) }
    }

    //endregion

    //region companions

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Parameters> = object : Parcelable.Creator<Parameters> {
            override fun createFromParcel(parcel: Parcel): Parameters {
                // Arguments are evaluated left to right, so each presence flag is read just before
                // its value. For example, formID 42 reads as 1 then 42, while null reads as a
                // single 0.
                return Parameters(if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        StringTypeHelper.create(parcel))
            }

            override fun newArray(size: Int): Array<Parameters?> {
                return arrayOfNulls(size)
            }
        }
    }

    //endregion
}
