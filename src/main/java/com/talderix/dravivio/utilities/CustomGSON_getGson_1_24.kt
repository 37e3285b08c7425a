/*
 * Binds RealmListDeserializer to Ground elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.Ground

class CustomGSON_getGson_1_24(c: Class<Ground>) : RealmListDeserializer<Ground>(c)
