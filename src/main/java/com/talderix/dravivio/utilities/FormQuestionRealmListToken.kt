/*
 * Gson TypeToken capturing RealmList<FormQuestion> so the generic type survives erasure at
 * runtime.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FormQuestion
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class FormQuestionRealmListToken: TypeToken<RealmList<FormQuestion>>()
