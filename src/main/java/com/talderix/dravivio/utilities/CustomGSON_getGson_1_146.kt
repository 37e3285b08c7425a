/*
 * Binds RealmListDeserializer to WMAEvent elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.WMAEvent

class CustomGSON_getGson_1_146(c: Class<WMAEvent>) : RealmListDeserializer<WMAEvent>(c)
