/*
 * Binds RealmListDeserializer to Int elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

class CustomGSON_getGson_1_60(c: Class<Int>) : RealmListDeserializer<Int>(c)
