/*
 * Holds remote configuration keys parsed from JSON into a Realm object, with one section under the
 * "Globals" key and one under the "Android" key.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmObject

open class RemoteAppKeys : RealmObject {

    @SerializedName("Globals")
    var globals: GlobalKeys? = GlobalKeys()

    @SerializedName("Android")
    var android: PlatformKeys? = PlatformKeys()

    companion object {
        fun fromJson(jsonStr: String): RemoteAppKeys? {
            // Any exception thrown while parsing is reported to Crashlytics instead of being
            // rethrown, and null is returned, so callers must handle null.
            try {
                return CommonUtils.getGson().fromJson(jsonStr, RemoteAppKeys::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return null
        }
    }
}
