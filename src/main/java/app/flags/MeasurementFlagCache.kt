/*
 * Computes cache entries on demand for a FlagStore. For a non-empty flag name whose stored entry
 * is non-null and whose p() is not 0, it refreshes that entry through the store. It then returns
 * the store cache's current value for the name.
 */
package app.flags

import android.text.TextUtils
import androidx.recyclerview.widget.Q0
import app.di.provider.v_2
import S4.B_2

class MeasurementFlagCache(private val flagStore: FlagStore) : Q0(20) {

    override fun c(key: Any?): Any? {
        val flagName = key as String
        B_2.f(flagName)
        flagStore.ensureLoaded()
        B_2.f(flagName)
        if (!TextUtils.isEmpty(flagName)) {
            val flag = flagStore.flags[flagName] as com.google.android.gms.internal.measurement.Q0?
            if (flag != null && flag.p() != 0) {
                if (flagStore.flags.containsKey(flagName) && flagStore.flags[flagName] != null) {
                    flagStore.updateFlag(flagName, flagStore.flags[flagName] as com.google.android.gms.internal.measurement.Q0)
                } else {
                    flagStore.loadFlag(flagName)
                }
                // Copy the cache entries under its lock, then look the flag up in the copy
                val cache = flagStore.cache
                val snapshot = LinkedHashMap<Any?, Any?>()
                synchronized(cache.g) {
                    for (entry in ((cache.f as v_2).b as LinkedHashMap<*, *>).entries) {
                        snapshot[entry.key] = entry.value
                    }
                }
                // The result is null when the cache has no entry for the name, even right after
                // the flag was updated or loaded.
                return snapshot[flagName] as com.google.android.gms.internal.measurement.v_2?
            }
        }
        // Reached for an empty name, a missing entry, or an entry whose p() is 0.
        return null
    }
}
