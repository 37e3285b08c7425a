/*
 * Binds RealmListDeserializer to CodeTableValues elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CodeTableValues

class CustomGSON_getGson_1_58(c: Class<CodeTableValues>) : RealmListDeserializer<CodeTableValues>(c)
