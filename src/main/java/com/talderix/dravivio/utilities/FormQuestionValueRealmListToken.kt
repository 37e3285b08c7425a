/*
 * Gson TypeToken capturing RealmList<FormQuestionValue> so the generic type survives erasure at
 * runtime.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FormQuestionValue
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class FormQuestionValueRealmListToken: TypeToken<RealmList<FormQuestionValue>>()
