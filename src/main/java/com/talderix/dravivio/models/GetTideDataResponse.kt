package com.talderix.dravivio.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * predictions is non-nullable and has no default value.
 */
data class GetTideDataResponse(
    @SerializedName("predictions")
    val predictions: List<TidePrediction>
) : Serializable

/** The tide call's answer, under the name TideApi uses. */
typealias TideDataResponse = GetTideDataResponse
