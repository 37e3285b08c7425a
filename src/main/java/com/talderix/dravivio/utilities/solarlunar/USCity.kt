package com.talderix.dravivio.utilities.solarlunar

import android.location.Address
import io.realm.kotlin.types.RealmObject
import java.util.Locale

/**
 * One row of the offline US city list that the sun and moon page searches when the device is
 * offline: the city name ([c]), its state, county, coordinates and zip code.
 */
class USCity : RealmObject {
    var c: String = ""
    var state: String = ""
    var county: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var zipCode: Int = 0

    /** The city as a geocoder address, so it takes the same path as an online lookup. */
    fun toAddress(): Address = Address(Locale.US).apply {
        locality = c
        adminArea = state
        subAdminArea = county
        postalCode = if (zipCode > 0) zipCode.toString().padStart(5, '0') else null
        featureName = "$c, $state"
        latitude = this@USCity.latitude
        longitude = this@USCity.longitude
        countryCode = "US"
    }
}
