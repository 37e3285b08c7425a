/*
 * Gson TypeToken capturing RealmDictionary<String> so the value type survives erasure at runtime.
 */
package com.talderix.dravivio.utilities

import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmDictionary

class StringRealmDictionaryToken : TypeToken<RealmDictionary<String>>()
{
}
