/*
 * Binds RealmListDeserializer to CodeTableInformation elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CodeTableInformation

class CustomGSON_getGson_1_40(c: Class<CodeTableInformation>) : RealmListDeserializer<CodeTableInformation>(c)
