/*
 * Gson TypeToken capturing RealmList<VesselOwner> so the generic type survives erasure at runtime.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.VesselOwner
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class VesselOwnerRealmListToken: TypeToken<RealmList<VesselOwner>>()
