package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Holds the colors for the theme.
 *
 * @property android         : colors used on Android
 */
class Theme : EmbeddedRealmObject {

    /**
     * Starts as an empty AndroidColors rather than null; JSON key "AndroidColors".
     */
    @SerializedName("AndroidColors")
    var android: AndroidColors? = AndroidColors()
}
