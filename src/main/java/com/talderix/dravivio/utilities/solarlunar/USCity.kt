package com.talderix.dravivio.utilities.solarlunar

import io.realm.kotlin.types.RealmObject

/**
 * One US city of the offline city list (Realm), found by name, state, county, zip code or nearest
 * coordinates for the sunrise/sunset page. [c] is the city's name.
 */
open class USCity : RealmObject {
    var c: String = ""
    var state: String = ""
    var county: String = ""
    var zipCode: Int = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
