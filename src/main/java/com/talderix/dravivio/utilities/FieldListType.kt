/*
 * Gson type token capturing RealmList<Field>, so deserialization keeps the element type.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.Field
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class FieldListType : TypeToken<RealmList<Field>>()
