/*
 * Gives Gson the full generic type RealmList of HarvestLimitRules for JSON conversion.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestLimitRules
import com.google.gson.reflect.TypeToken

import io.realm.kotlin.types.RealmList

class HarvestLimitRulesList : TypeToken<RealmList<HarvestLimitRules>>()
