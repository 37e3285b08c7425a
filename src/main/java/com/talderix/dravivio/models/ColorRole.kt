/*
 * Holds the color keys for one named role, filled from JSON by Gson through the serialized names
 * and their alternates, and stored as an embedded Realm object. Each of the eight getters takes
 * its stored key, or a fixed default key when that field is null. It then passes that key to one
 * shared lookup, which asks an AndroidColors palette for the matching SpecificColor.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import com.google.gson.annotations.SerializedName

open class ColorRole() : EmbeddedRealmObject {

    @SerializedName("Name")
    var name: String? = null

    /**
     * The color fields are private and are read only through the getters below, which never return
     * null.
     */
    @SerializedName("TextColor")
    private var textColor: String? = null

    @SerializedName("BackgroundColor")
    private var backgroundColor: String? = null

    @SerializedName("BorderColor")
    private var borderColor: String? = null

    /**
     * Gson reads either ImageTintColor or ImageTint from JSON, but it writes only ImageTintColor.
     */
    @SerializedName( value="ImageTintColor", alternate = ["ImageTint"])
    private var imageTintColor: String? = null

    @SerializedName("Top")
    private var topColor: String? = null

    @SerializedName("Bottom")
    private var bottomColor: String? = null

    @SerializedName(value="BottomText", alternate = ["BottomTextColor"])
    private var bottomTextColor: String? = null

    /**
     * Three alternate JSON names also map here. If several of them appear in one object, Gson
     * keeps the last one it reads.
     */
    @SerializedName(value="ErrorText", alternate = ["ErrorTextColor", "Error"])
    private var errorColor: String? = null

    // Looks the key up in the palette; falls back to a color built from the key itself.
    private fun getColorFromPalette(colorPalette: AndroidColors?, colorKey:String?): SpecificColor {
        // A null palette or a missing entry leads to a new SpecificColor, which gets the key for
        // both setColor arguments. The key itself is never null here, since every getter supplies
        // a default.
        return colorKey?.let { colorPalette?.getColorByName(it)}
            ?: SpecificColor().also { it.setColor(colorKey,colorKey) }
    }

    fun getBackgroundColor(colorPalette: AndroidColors?): SpecificColor {
        // For example, when backgroundColor is null, PageBackground is looked up. If the palette
        // lacks it, the result is built from the text PageBackground.
        return getColorFromPalette(colorPalette,backgroundColor ?: "PageBackground")
    }

    fun getBorderColor(colorPalette: AndroidColors?): SpecificColor {
        return getColorFromPalette(colorPalette,borderColor ?: "ColorPrimary")
    }

    fun getBottomColor(colorPalette: AndroidColors?): SpecificColor {
        return getColorFromPalette(colorPalette,bottomColor ?: "HomePageTileTransparent")
    }

    fun getBottomTextColor(colorPalette: AndroidColors?): SpecificColor {
        return getColorFromPalette(colorPalette,bottomTextColor ?: "TextColor")
    }

    fun getErrorColor(colorPalette: AndroidColors?): SpecificColor {
        return getColorFromPalette(colorPalette,errorColor ?: "Red")
    }

    fun getImageTintColor(colorPalette: AndroidColors?): SpecificColor {
        return getColorFromPalette(colorPalette,imageTintColor ?: "ColorPrimary")
    }

    fun getTextColor(colorPalette: AndroidColors?): SpecificColor {
        return getColorFromPalette(colorPalette, textColor ?: "TextColor")
    }

    fun getTopColor(colorPalette: AndroidColors?): SpecificColor {
        return getColorFromPalette(colorPalette, topColor ?: "ColorPrimaryDark")
    }

}
