/*
 * Binds RealmListDeserializer to MapPin elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.MapPin

class CustomGSON_getGson_1_78(c: Class<MapPin>) : RealmListDeserializer<MapPin>(c)
