package com.talderix.dravivio.models

import java.io.Serializable
import n7.c_2

/**
 * The date-time and vector values are kept as unparsed strings.
 */
data class TidePrediction(
    @c_2("t")
    val dateTime: String,
    @c_2("v")
    val vector: String,
    @c_2("type")
    val type: String
) : Serializable
