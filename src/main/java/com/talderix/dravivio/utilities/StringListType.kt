/*
 * Gson type token for a RealmList of strings, keeping the generic type for fromJson.
 */
package com.talderix.dravivio.utilities

import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class StringListType: TypeToken<RealmList<String>>()
