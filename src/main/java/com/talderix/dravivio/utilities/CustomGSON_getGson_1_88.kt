/*
 * Binds RealmListDeserializer to Field elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.Field

class CustomGSON_getGson_1_88(c: Class<Field>) : RealmListDeserializer<Field>(c)
