/*
 * Gson TypeToken capturing RealmList<HarvestTag> so the generic type survives erasure at runtime.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestTag
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class HarvestTagRealmListToken : TypeToken<RealmList<HarvestTag>>()
