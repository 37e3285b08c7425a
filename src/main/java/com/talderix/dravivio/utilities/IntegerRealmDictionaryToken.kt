/*
 * Gson TypeToken capturing RealmDictionary<Int> so the value type survives erasure at runtime.
 */
package com.talderix.dravivio.utilities

import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmDictionary

class IntegerRealmDictionaryToken : TypeToken<RealmDictionary<Int>>()
{
}
