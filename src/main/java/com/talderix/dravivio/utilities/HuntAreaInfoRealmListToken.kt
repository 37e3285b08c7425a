/*
 * Gson TypeToken capturing RealmList<HuntAreaInfo> so the generic type survives erasure at
 * runtime.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HuntAreaInfo
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class HuntAreaInfoRealmListToken: TypeToken<RealmList<HuntAreaInfo>>()
