/*
 * Binds RealmListDeserializer to Module elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.Module

class CustomGSON_getGson_1_70(c: Class<Module>) : RealmListDeserializer<Module>(c)
