/*
 * Binds RealmListDeserializer to String elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

class CustomGSON_getGson_1_100(c: Class<String>) : RealmListDeserializer<String>(c)
