/*
 * Gson type token capturing RealmList<PortalItems>, so Gson deserialization keeps the element
 * type.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.PortalItems
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class PortalItemsListType : TypeToken<RealmList<PortalItems>>()
