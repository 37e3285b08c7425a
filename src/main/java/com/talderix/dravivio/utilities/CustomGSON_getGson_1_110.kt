/*
 * Binds RealmListDeserializer to ReportsConfig elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.ReportsConfig

class CustomGSON_getGson_1_110(c: Class<ReportsConfig>) : RealmListDeserializer<ReportsConfig>(c)
