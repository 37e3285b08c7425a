/*
 * Binds RealmDictionaryDeserializer to Int values, passing its class argument through.
 */
package com.talderix.dravivio.utilities

class CustomGSON_getGson_1_34(c: Class<Int>) : RealmDictionaryDeserializer<Int>(c)
