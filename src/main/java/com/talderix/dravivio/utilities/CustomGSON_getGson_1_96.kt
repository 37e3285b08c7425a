/*
 * Binds RealmDictionaryDeserializer to HarvestSort values, passing its class argument through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestSort

class CustomGSON_getGson_1_96(c: Class<HarvestSort>) : RealmDictionaryDeserializer<HarvestSort>(c)
