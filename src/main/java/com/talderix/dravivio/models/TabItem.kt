package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A tab of the bottom navigation: its title and icon and the page it opens. */
open class TabItem : EmbeddedRealmObject, Serializable {
    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Icon")
    var icon: String? = null

    @SerializedName("Page")
    var page: String? = null

    @SerializedName("VisibilityRule")
    var visibilityRule: VisibilityRule? = null

    @SerializedName("HideForIndividual")
    var hideForIndividual: Boolean = false

    @SerializedName("HideForNonIndividual")
    var hideForNonIndividual: Boolean = false

    /** The configuration page this tab opens (the page named [page]); null when there is none. */
    fun getPageFromConfig(config: Config): Page? = config.pages.firstOrNull { it.name == page }

    /** The name of the page the tab opens (the tab pager lists its tabs by it). */
    override fun toString(): String = page ?: ""
}
