/*
 * Gson type token that keeps the element type RealmList<CWDCounty> at runtime for deserialization.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CWDCounty
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class CWDCountyListType : TypeToken<RealmList<CWDCounty>>() {}
