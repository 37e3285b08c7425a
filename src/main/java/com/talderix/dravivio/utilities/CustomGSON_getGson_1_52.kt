/*
 * Binds RealmListDeserializer to FormQuestionValueList elements, passing the element class
 * through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FormQuestionValueList

class CustomGSON_getGson_1_52(c: Class<FormQuestionValueList>) : RealmListDeserializer<FormQuestionValueList>(c)
