/*
 * Single state entry, mapped by Gson from the JSON keys Id and Text.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class State(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Text")
    val label: String
) : Serializable
