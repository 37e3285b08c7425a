/*
 * Binds RealmDictionaryDeserializer to String values, passing its class argument through.
 */
package com.talderix.dravivio.utilities

class CustomGSON_getGson_1_36(c: Class<String>) : RealmDictionaryDeserializer<String>(c)
