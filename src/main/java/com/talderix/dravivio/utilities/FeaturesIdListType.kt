/*
 * Gson type token capturing RealmList<FeaturesID>, so deserialization keeps the element type.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FeaturesID
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class FeaturesIdListType : TypeToken<RealmList<FeaturesID>>()
