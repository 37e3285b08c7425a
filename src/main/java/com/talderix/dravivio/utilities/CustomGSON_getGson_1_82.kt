/*
 * Binds RealmListDeserializer to Tile elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.Tile

class CustomGSON_getGson_1_82(c: Class<Tile>) : RealmListDeserializer<Tile>(c)
