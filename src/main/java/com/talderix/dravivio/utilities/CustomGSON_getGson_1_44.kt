/*
 * Binds RealmListDeserializer to FormQuestionValue elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FormQuestionValue

class CustomGSON_getGson_1_44(c: Class<FormQuestionValue>) : RealmListDeserializer<FormQuestionValue>(c)
