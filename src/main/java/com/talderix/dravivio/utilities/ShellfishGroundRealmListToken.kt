/*
 * Gson TypeToken capturing RealmList<ShellfishGround> so the generic type survives erasure at
 * runtime.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.ShellfishGround
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class ShellfishGroundRealmListToken: TypeToken<RealmList<ShellfishGround>>()
