/*
 * Holds a taxonomy id and name, both nullable and null by default.
 */
package com.talderix.dravivio.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Taxonomy(
    @SerializedName("Id")val id: Int? = null,
    @SerializedName("Name")val name: String? = null
) : Serializable
