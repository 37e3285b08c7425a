/*
 * Binds RealmListDeserializer to AppEnvironment elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.AppEnvironment

class CustomGSON_getGson_1_120(c: Class<AppEnvironment>) : RealmListDeserializer<AppEnvironment>(c)
