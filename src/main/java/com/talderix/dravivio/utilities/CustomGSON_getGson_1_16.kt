/*
 * Binds RealmListDeserializer to License elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.License

class CustomGSON_getGson_1_16(c: Class<License>) : RealmListDeserializer<License>(c)
