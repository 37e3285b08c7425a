/*
 * Binds RealmListDeserializer to CodeTableValue elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CodeTableValue

class CustomGSON_getGson_1_104(c: Class<CodeTableValue>) : RealmListDeserializer<CodeTableValue>(c)
