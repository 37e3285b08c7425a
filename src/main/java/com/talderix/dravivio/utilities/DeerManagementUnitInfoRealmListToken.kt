/*
 * Gson TypeToken capturing RealmList<DeerManagementUnitInfo> so the generic type survives erasure
 * at runtime.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.DeerManagementUnitInfo
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class DeerManagementUnitInfoRealmListToken: TypeToken<RealmList<DeerManagementUnitInfo>>()
