/*
 * Binds RealmListDeserializer to HarvestRecordAnswer elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestRecordAnswer

class CustomGSON_getGson_1_14(c: Class<HarvestRecordAnswer>) : RealmListDeserializer<HarvestRecordAnswer>(c)
