/*
 * Binds RealmListDeserializer to PortalItems elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.PortalItems

class CustomGSON_getGson_1_90(c: Class<PortalItems>) : RealmListDeserializer<PortalItems>(c)
