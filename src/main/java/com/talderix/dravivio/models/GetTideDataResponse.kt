package com.talderix.dravivio.models

import java.io.Serializable
import n7.c_2

/**
 * predictions is non-nullable and has no default value.
 */
data class GetTideDataResponse(
    @c_2("predictions")
    val predictions: List<TidePrediction>
) : Serializable
