/*
 * Gson TypeToken capturing RealmList<CultureGround> so the generic type survives erasure at
 * runtime.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CultureGround
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class CultureGroundRealmListToken: TypeToken<RealmList<CultureGround>>()
