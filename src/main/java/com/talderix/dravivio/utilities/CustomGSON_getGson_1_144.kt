/*
 * Binds RealmListDeserializer to WMAParentEvent elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.WMAParentEvent

class CustomGSON_getGson_1_144(c: Class<WMAParentEvent>) : RealmListDeserializer<WMAParentEvent>(c)
