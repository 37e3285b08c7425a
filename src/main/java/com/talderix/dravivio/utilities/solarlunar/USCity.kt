package com.talderix.dravivio.utilities.solarlunar

import android.location.Address
import io.realm.kotlin.types.RealmObject
import java.util.Locale

/**
 * One city of the offline US city list (asset us_cities.json): name [c], two-letter [state],
 * [county], coordinates and [zipCode]. Stored in Realm and searched by RealmManager's city queries.
 */
open class USCity : RealmObject {
    var c: String = ""
    var state: String = ""
    var county: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var zipCode: Int = 0

    /** The city as a geocoder result: locality, state, county, zip and coordinates. */
    fun toAddress(): Address = Address(Locale.US).apply {
        featureName = "$c, $state"
        locality = c
        adminArea = state
        subAdminArea = county
        postalCode = zipCode.toString().padStart(5, '0')
        countryCode = "US"
        latitude = this@USCity.latitude
        longitude = this@USCity.longitude
    }
}
