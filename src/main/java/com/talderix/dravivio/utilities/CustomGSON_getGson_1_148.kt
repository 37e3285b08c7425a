/*
 * Binds RealmListDeserializer to HarvestLimit elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestLimit

class CustomGSON_getGson_1_148(c: Class<HarvestLimit>) : RealmListDeserializer<HarvestLimit>(c)
