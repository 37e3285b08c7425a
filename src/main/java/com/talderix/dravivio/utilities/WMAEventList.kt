/*
 * Gives Gson the full generic type RealmList of WMAEvent for conversion.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.WMAEvent
import com.google.gson.reflect.TypeToken

import io.realm.kotlin.types.RealmList

class WMAEventList : TypeToken<RealmList<WMAEvent>>()
