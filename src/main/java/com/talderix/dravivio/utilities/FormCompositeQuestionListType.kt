/*
 * Gson type token that keeps the element type RealmList<FormCompositeQuestion> available at
 * runtime for deserialization.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FormCompositeQuestion
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class FormCompositeQuestionListType : TypeToken<RealmList<FormCompositeQuestion>>() {}
