/*
 * Writes a RealmInstant as a marker string followed, when it is not null, by its epoch seconds and
 * nanoseconds; create reads them back in that same order.
 */
package com.talderix.dravivio.services

import android.os.Parcel
import io.realm.kotlin.types.RealmInstant
import kotlinx.parcelize.Parceler

object RealmInstantParceler : Parceler<RealmInstant?> {
    override fun create(parcel: Parcel): RealmInstant? {
        val check = parcel.readString()
        var realmInstant: RealmInstant? = null
        // Any marker other than "not null" yields null without reading further fields.
        if (check == "not null") {
            val seconds = parcel.readLong()
            val nanoseconds = parcel.readInt()
            realmInstant = RealmInstant.from(seconds, nanoseconds)

        }
        return realmInstant
    }

    override fun RealmInstant?.write(parcel: Parcel, flags: Int) {
        if (this == null) {
            parcel.writeString("null")
        } else {
            parcel.writeString("not null")
            parcel.writeLong(epochSeconds)
            parcel.writeInt(nanosecondsOfSecond)
        }
    }
}
