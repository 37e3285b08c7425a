/*
 * Binds RealmListDeserializer to Sorter elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.Sorter

class CustomGSON_getGson_1_114(c: Class<Sorter>) : RealmListDeserializer<Sorter>(c)
