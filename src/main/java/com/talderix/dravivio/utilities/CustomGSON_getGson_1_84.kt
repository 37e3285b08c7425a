/*
 * Binds RealmListDeserializer to MapCategories elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.MapCategories

class CustomGSON_getGson_1_84(c: Class<MapCategories>) : RealmListDeserializer<MapCategories>(c)
