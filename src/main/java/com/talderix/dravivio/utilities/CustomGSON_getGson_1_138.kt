/*
 * Binds RealmDictionaryDeserializer to SpecificColor values, passing its class argument through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.SpecificColor

class CustomGSON_getGson_1_138(c: Class<SpecificColor>) : RealmDictionaryDeserializer<SpecificColor>(c)
