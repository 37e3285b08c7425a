/*
 * Keeps a light and a dark hex color string as an embedded Realm object and turns the one for the
 * current display mode into an Android color int; setColor checks both strings before storing
 * them.
 */
package com.talderix.dravivio.models

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject

class SpecificColor : EmbeddedRealmObject {
    @SerializedName("light")
    var light: String? = null
    @SerializedName("dark")
    var dark: String? = null

    /**
     * Parsed again on every read; Color.parseColor throws if a bad string was assigned to the
     * property directly.
     */
    private val lightColor: Int? get() = light?.let { Color.parseColor(it) }
    private val darkColor: Int? get() = dark?.let { Color.parseColor(it) }

    fun getColor(isDarkMode: Boolean): Int? = if (isDarkMode) darkColor else lightColor

    fun setColor(lightHex: String?, darkHex: String?) {
        // Both are parsed before any field is written, so one bad value leaves both unchanged; a
        // null argument passes and clears that field.
        try {
            lightHex?.let { Color.parseColor(it) }
            darkHex?.let { Color.parseColor(it) }
        } catch (_: Exception) {
            // invalid hex color
            return
        }
        this.light = lightHex
        this.dark = darkHex
    }
}
