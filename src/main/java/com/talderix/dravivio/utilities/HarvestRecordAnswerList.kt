/*
 * Gives Gson the full generic type RealmList of HarvestRecordAnswer for JSON conversion.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestRecordAnswer
import com.google.gson.reflect.TypeToken

import io.realm.kotlin.types.RealmList

class HarvestRecordAnswerList : TypeToken<RealmList<HarvestRecordAnswer>>()
