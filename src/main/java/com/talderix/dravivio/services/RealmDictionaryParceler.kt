/*
 * Carries a RealmDictionary through a Parcel by copying its entries into a Bundle. write stores
 * each value with the Bundle method for its runtime type, and create reads the Bundle back into a
 * map and converts it to a RealmDictionary. Entries whose value fits none of the listed types,
 * including nulls, are only logged, so they are missing after a round trip.
 */
package com.talderix.dravivio.services

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.talderix.dravivio.MainApplication
import io.realm.kotlin.ext.toRealmDictionary
import io.realm.kotlin.types.RealmDictionary
import kotlinx.parcelize.Parceler
import java.io.Serializable

open class RealmDictionaryParceler<T : Any>(private val clazz: Class<T>,) : Parceler<RealmDictionary<T>> {
    @Suppress("UNCHECKED_CAST")
    override fun create(parcel: Parcel): RealmDictionary<T> {
        val dictionary = mutableMapOf<String, Any?>()
        // The class loader of T lets the Bundle rebuild Parcelable and Serializable values of that
        // type.
        val bundle = parcel.readBundle(clazz.classLoader)
        bundle?.keySet()?.forEach { key ->
            if (bundle.containsKey(key)) {
                @Suppress("DEPRECATION")
                dictionary[key] = bundle.get(key)
            }
        }
        // The cast is unchecked, so values that are not of type T surface only when they are read.
        return dictionary.toRealmDictionary() as RealmDictionary<T>
    }

    override fun RealmDictionary<T>.write(parcel: Parcel, flags: Int) {
        val bundle = Bundle()
        this.forEach { (key, value) ->
            when (value) {
                is Int -> bundle.putInt(key, value)
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> {
                    val message = "Unsupported type in RealmDictionary: ${value?.javaClass?.name}"
                    if (MainApplication.hasInstance() && DataManager(MainApplication.instance()).shouldLogData()) {
                        Log.e("RealmDictionaryParceler", message)
                    }
                }
            }
        }
        parcel.writeBundle(bundle)
    }

}
