/*
 * Gson type token for RealmDictionary<CodeTableValue>; its subclass declaration keeps the generic
 * type for fromJson.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CodeTableValue
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmDictionary

public class CodeTableValueDictionaryType: TypeToken<RealmDictionary<CodeTableValue>>()
