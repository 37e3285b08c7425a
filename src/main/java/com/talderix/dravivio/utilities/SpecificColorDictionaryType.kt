/*
 * Gson type token for RealmDictionary<SpecificColor>; its subclass declaration keeps the generic
 * type for fromJson.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.SpecificColor
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmDictionary

public class SpecificColorDictionaryType: TypeToken<RealmDictionary<SpecificColor>>()
