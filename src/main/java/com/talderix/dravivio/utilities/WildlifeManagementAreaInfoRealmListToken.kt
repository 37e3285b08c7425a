/*
 * Gson TypeToken capturing RealmList<WildlifeManagementAreaInfo> so the generic type survives
 * erasure at runtime.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.WildlifeManagementAreaInfo
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class WildlifeManagementAreaInfoRealmListToken: TypeToken<RealmList<WildlifeManagementAreaInfo>>()
