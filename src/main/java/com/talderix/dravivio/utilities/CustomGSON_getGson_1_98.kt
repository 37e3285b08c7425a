/*
 * Binds RealmDictionaryDeserializer to CodeTableValue values, passing its class argument through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CodeTableValue

class CustomGSON_getGson_1_98(c: Class<CodeTableValue>) : RealmDictionaryDeserializer<CodeTableValue>(c)
