/*
 * One tide prediction, with time, value and type kept as raw strings under keys t, v and type.
 */
package com.talderix.dravivio.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class TidePrediction(
    @SerializedName("t")
    val dateTime: String,
    @SerializedName("v")
    val vector: String,
    @SerializedName("type")
    val type: String
) : Serializable
