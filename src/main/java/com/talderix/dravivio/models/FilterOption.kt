/*
 * Stores a title and a list of integer species ids as a Realm embedded object that can also pass
 * through Android parcels; writeToParcel writes the title and then the ids, and ParcelCreator
 * reads them back in that order to rebuild an instance.
 */
package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import com.talderix.dravivio.services.IntegerAdapter
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

open class FilterOption(
    title: String? = null,
    speciesIds: RealmList<Int> = realmListOf()
) :
    EmbeddedRealmObject, Parcelable

{

    // Gson fills this from the JSON key Title.
    @SerializedName("Title")
    var title: String? = title

    @SerializedName("Species")
    var speciesIds: RealmList<Int> = speciesIds

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The order must match createFromParcel: title first, then the id list.
        IntegerAdapter.write(speciesIds, dest, flags)
    }

    class ParcelCreator : Parcelable.Creator<FilterOption> {
        override fun createFromParcel(source: Parcel) = FilterOption(
            source.readString(),
            IntegerAdapter.create(source)
        )

        override fun newArray(size: Int) = arrayOfNulls<FilterOption>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterOption> = ParcelCreator()
    }
}
