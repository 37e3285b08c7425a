package com.talderix.dravivio.models

import app.dravivio.ui.LicenseType
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

/** A segment of the licence screen's switch. */
open class SegmentedControl : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: LicenseType? = null

    @SerializedName("DisplayTerm")
    var displayTerm: String? = null

    @SerializedName("Enabled")
    var enabled: Boolean = false

    /** The segment's tab title. */
    val title: String? get() = displayTerm

    /** Whether the segment's tab shows: it is enabled and has licences to list. */
    fun isShown(licenses: List<License>?): Boolean = enabled && !licenses.isNullOrEmpty()
}
