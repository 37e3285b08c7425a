/*
 * Gson TypeToken capturing RealmList<Ground> so the generic type survives erasure at runtime.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.Ground
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class GroundRealmListToken : TypeToken<RealmList<Ground>>()
