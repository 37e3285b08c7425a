/*
 * Binds RealmListDeserializer to HarvestTagBusinessPin elements, passing the element class
 * through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HarvestTagBusinessPin

class CustomGSON_getGson_1_142(c: Class<HarvestTagBusinessPin>) : RealmListDeserializer<HarvestTagBusinessPin>(c)
