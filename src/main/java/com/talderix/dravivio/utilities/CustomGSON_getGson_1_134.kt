/*
 * Binds RealmListDeserializer to UserDisplaySettings elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.UserDisplaySettings

class CustomGSON_getGson_1_134(c: Class<UserDisplaySettings>) : RealmListDeserializer<UserDisplaySettings>(c)
