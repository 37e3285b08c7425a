package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A tile of the home page: its label and image, and the page or document it opens. */
open class Tile : EmbeddedRealmObject, Serializable {
    @SerializedName("Label")
    var label: String? = null

    @SerializedName("Image")
    var image: String? = null

    @SerializedName("Page")
    var page: String? = null

    @SerializedName("Url")
    var url: String? = null

    @SerializedName("VisibilityRule")
    var visibilityRule: VisibilityRule? = null

    @SerializedName("HideForIndividual")
    var hideForIndividual: Boolean = false

    @SerializedName("HideForNonIndividual")
    var hideForNonIndividual: Boolean = false

    /** Opens the tile's page on the home page; a tile with a url instead has its document downloaded into the app's files, under its label. */
    fun downloadPdf(fragment: androidx.fragment.app.Fragment): java.io.File? {
        if (url == null && fragment is app.ui2.HomeFragment) app.ui2.HomeFragment.openPageByName(fragment, page)
        val address = url ?: return null
        val context = fragment.context ?: return null
        val file = java.io.File(context.filesDir, (label ?: "document").replace(Regex("[^A-Za-z0-9_-]"), "_") + ".pdf")
        java.net.URL(address).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
