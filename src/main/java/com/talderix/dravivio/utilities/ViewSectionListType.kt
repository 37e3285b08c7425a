/*
 * Gson type token capturing RealmList<ViewSection>, so Gson deserialization keeps the element
 * type.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.ViewSection
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class ViewSectionListType : TypeToken<RealmList<ViewSection>>()
