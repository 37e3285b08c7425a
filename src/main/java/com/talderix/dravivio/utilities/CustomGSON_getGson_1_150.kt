/*
 * Binds RealmListDeserializer to HarvestLimitRules elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestLimitRules

class CustomGSON_getGson_1_150(c: Class<HarvestLimitRules>) : RealmListDeserializer<HarvestLimitRules>(c)
