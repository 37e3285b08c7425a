/*
 * Gives Gson the full generic type RealmList of HarvestLimit for JSON conversion.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestLimit
import com.google.gson.reflect.TypeToken

import io.realm.kotlin.types.RealmList

class HarvestLimitList : TypeToken<RealmList<HarvestLimit>>()
