/*
 * Gson type token for RealmDictionary<HarvestSort>; its subclass declaration keeps the generic
 * type for fromJson.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestSort
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmDictionary

public class HarvestSortDictionaryType: TypeToken<RealmDictionary<HarvestSort>>()
