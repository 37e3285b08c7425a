/*
 * Gson type token that keeps the element type RealmList<CodeTableValues> available at runtime for
 * deserialization.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CodeTableValues
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class CodeTableValuesListType : TypeToken<RealmList<CodeTableValues>>() {}
