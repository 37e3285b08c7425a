/*
 * Binds RealmListDeserializer to ViewSection elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.ViewSection

class CustomGSON_getGson_1_132(c: Class<ViewSection>) : RealmListDeserializer<ViewSection>(c)
