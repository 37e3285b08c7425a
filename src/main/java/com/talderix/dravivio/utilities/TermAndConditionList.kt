/*
 * Gives Gson the full generic type RealmList of TermAndCondition for JSON conversion.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.TermAndCondition
import com.google.gson.reflect.TypeToken

import io.realm.kotlin.types.RealmList

class TermAndConditionList : TypeToken<RealmList<TermAndCondition>>()
