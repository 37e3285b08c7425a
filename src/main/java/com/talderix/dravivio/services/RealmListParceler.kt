package com.talderix.dravivio.services

import android.os.Build
import android.os.Parcel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import kotlinx.parcelize.Parceler

open class RealmListParceler<T : Any>(private val clazz: Class<T>,) : Parceler<RealmList<T>> {
    override fun create(parcel: Parcel): RealmList<T> {
        // java.lang classes report no class loader on the JVM; this class's loader reads them too.
        val classLoader = clazz.classLoader ?: RealmListParceler::class.java.classLoader
        if (classLoader != null) {
            val realmList = realmListOf<T>()
            val list = mutableListOf<T>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readList(list, classLoader, clazz)
            } else {
                @Suppress("DEPRECATION")
                parcel.readList(list, classLoader)
            }
            realmList.addAll(list)
            return realmList
        }
        return realmListOf()
    }

    override fun RealmList<T>.write(parcel: Parcel, flags: Int) {
        parcel.writeList(toMutableList())
    }

    /** The same write for callers that pass the list as an argument. */
    @JvmName("write_")
    fun write(list: RealmList<T>, parcel: Parcel, flags: Int) = list.write(parcel, flags)
}
