package com.talderix.dravivio.services

import android.os.Build
import android.os.Parcel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import kotlinx.parcelize.Parceler

class RealmListParceler(private val clazz: Class<Any>,) : Parceler<RealmList<Any>> {
    override fun create(parcel: Parcel): RealmList<Any> {
        val classLoader = clazz.classLoader
        if (classLoader != null) {
            val realmList = realmListOf<Any>()
            val list = mutableListOf<Any>()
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

    override fun RealmList<Any>.write(parcel: Parcel, flags: Int) {
        parcel.writeList(toMutableList())
    }
}
