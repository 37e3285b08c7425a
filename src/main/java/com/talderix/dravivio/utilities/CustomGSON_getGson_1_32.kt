/*
 * Binds RealmListDeserializer to HarvestTag elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestTag

class CustomGSON_getGson_1_32(c: Class<HarvestTag>) : RealmListDeserializer<HarvestTag>(c)
