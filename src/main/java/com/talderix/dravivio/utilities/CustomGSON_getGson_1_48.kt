/*
 * Binds RealmListDeserializer to WildlifeManagementAreaInfo elements, passing the element class
 * through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.WildlifeManagementAreaInfo

class CustomGSON_getGson_1_48(c: Class<WildlifeManagementAreaInfo>) : RealmListDeserializer<WildlifeManagementAreaInfo>(c)
