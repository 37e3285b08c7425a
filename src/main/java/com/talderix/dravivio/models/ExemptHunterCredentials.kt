/*
 * Holds three nullable strings (date of birth, last name, last four SSN digits), storable in Realm
 * and passable between Android components as a Parcelable.
 */
package com.talderix.dravivio.models

import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import kotlinx.parcelize.Parcelize

@Parcelize
class ExemptHunterCredentials(
    var dob: String?,
    var lastName: String?,
    var ssnLast4: String?
) : Parcelable, RealmObject {
    /**
     * Realm needs a no-argument constructor to build objects, so every field starts null here.
     */
    constructor() : this(null, null, null)
}
