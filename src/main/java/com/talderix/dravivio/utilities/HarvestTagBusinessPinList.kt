/*
 * Gives Gson the full generic type RealmList of HarvestTagBusinessPin for JSON conversion.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestTagBusinessPin
import com.google.gson.reflect.TypeToken

import io.realm.kotlin.types.RealmList

class HarvestTagBusinessPinList : TypeToken<RealmList<HarvestTagBusinessPin>>()
