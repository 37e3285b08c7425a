/*
 * Gson type token capturing RealmList<MapCategories>, so Gson deserialization keeps the element
 * type.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.MapCategories
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class MapCategoriesListType : TypeToken<RealmList<MapCategories>>()
