/*
 * Gives Gson the full generic type RealmList of WMAParentEvent for JSON conversion.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.WMAParentEvent
import com.google.gson.reflect.TypeToken

import io.realm.kotlin.types.RealmList

class WMAParentEventList : TypeToken<RealmList<WMAParentEvent>>()
