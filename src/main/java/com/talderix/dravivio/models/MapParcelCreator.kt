package com.talderix.dravivio.models

import android.os.Parcel
import kotlinx.parcelize.Parceler

/** Parcels the login answers of a CustomerSyncRequest: a flag for null, the size, then key and answer pairs. */
object MapParcelCreator : Parceler<MutableMap<String, LoginAnswer>?> {
    override fun create(parcel: Parcel): MutableMap<String, LoginAnswer>? {
        if (parcel.readInt() == 0) return null
        val size = parcel.readInt()
        val map = LinkedHashMap<String, LoginAnswer>(size)
        repeat(size) {
            val key = parcel.readString() ?: ""
            map[key] = LoginAnswer.createFromParcel(parcel)
        }
        return map
    }

    override fun MutableMap<String, LoginAnswer>?.write(parcel: Parcel, flags: Int) {
        if (this == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(size)
        for ((key, answer) in this) {
            parcel.writeString(key)
            answer.writeToParcel(parcel, flags)
        }
    }

    /** The same write, in the form CustomerSyncRequest calls it. */
    @JvmName("write_")
    fun write(map: MutableMap<String, LoginAnswer>?, parcel: Parcel, flags: Int) = map.write(parcel, flags)
}
