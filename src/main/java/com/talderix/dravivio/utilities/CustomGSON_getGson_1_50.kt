/*
 * Binds RealmListDeserializer to HuntAreaInfo elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.HuntAreaInfo

class CustomGSON_getGson_1_50(c: Class<HuntAreaInfo>) : RealmListDeserializer<HuntAreaInfo>(c)
