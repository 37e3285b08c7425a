/*
 * Carries one bird record that Gson maps from capitalized JSON keys and Java serialization can
 * store.
 */
package com.talderix.dravivio.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable with null defaults, so a record can be built with any subset of
 * them.
 */
data class Bird(
    @SerializedName("TaxonomicBreakdown")val taxonomicBreakdown: Int? = null,
    @SerializedName("Name")val name: String? = null,
    @SerializedName("AudubonLink")val audubonLink: String? = null,
    @SerializedName("Id")val id: Int? = null
) : Serializable
