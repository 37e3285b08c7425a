/*
 * Binds RealmListDeserializer to VesselOwner elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.VesselOwner

class CustomGSON_getGson_1_30 (c: Class<VesselOwner>) : RealmListDeserializer<VesselOwner>(c)
