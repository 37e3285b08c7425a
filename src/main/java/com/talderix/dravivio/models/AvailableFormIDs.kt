/*
 * Holds a persisted list of integer form IDs and finds which of them another instance lacks.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class AvailableFormIDs  : RealmObject {
    var formIDs: RealmList<Int> = realmListOf<Int>()
    fun difference(other: AvailableFormIDs): List<Int> {
        // Keeps this list's order and duplicates: [1,2,2,3] against [2] gives [1,3].
        return formIDs.filter { !other.formIDs.contains(it) }
    }
}
