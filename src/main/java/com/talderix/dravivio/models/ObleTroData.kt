/*
 * Gson-read collection of taxonomy entries, stops and birds, with a derived centre point over the
 * stops.
 */
package com.talderix.dravivio.models

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ObleTroData(
    @SerializedName(value = "Taxonomy")
    val taxonomy: List<Taxonomy>? = null,
    @SerializedName(value = "Stops")
    val stops: List<Stop2>? = null,
    @SerializedName(value = "Birds")
    val birds: List<Bird>? = null,
): Serializable {
    /**
     * Sums stop coordinates, counting a null latitude or longitude as 0.0 while the stop still
     * counts in the divisor. With no stops the divisor is 1, which gives (0, 0). For example,
     * latitudes 10 and null average to 5.
     */
    val averageLatLong: LatLng
        get() {
            var latSum = 0.0
            var longSum = 0.0

            for (stop: Stop2 in stops.orEmpty()) {
                latSum += stop.latitude ?: 0.0
                longSum += stop.longitude ?: 0.0
            }

            return LatLng(latSum/(stops?.size?.takeIf { it > 0 } ?: 1), longSum/(stops?.size?.takeIf { it > 0 } ?: 1))
        }

}
