/*
 * Gson type token that keeps the element type RealmList<Int> available at runtime for
 * deserialization.
 */
package com.talderix.dravivio.utilities

import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class IntegerListType : TypeToken<RealmList<Int>>() {}
