/*
 * Binds RealmListDeserializer to ListItem elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.ListItem

class CustomGSON_getGson_1_80(c: Class<ListItem>) : RealmListDeserializer<ListItem>(c)
