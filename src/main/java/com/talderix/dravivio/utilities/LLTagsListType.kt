/*
 * Gson type token capturing RealmList<LLTags>, so deserialization keeps the element type.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.LLTags
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class LLTagsListType : TypeToken<RealmList<LLTags>>()
