/*
 * Gson type token that keeps the element type RealmList<FormQuestionValueList> available at
 * runtime for deserialization.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FormQuestionValueList
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class FormQuestionValueListListType : TypeToken<RealmList<FormQuestionValueList>>() {}
