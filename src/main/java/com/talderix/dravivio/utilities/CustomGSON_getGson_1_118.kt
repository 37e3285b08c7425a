/*
 * Binds RealmListDeserializer to FilterOption elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FilterOption

class CustomGSON_getGson_1_118(c: Class<FilterOption>) : RealmListDeserializer<FilterOption>(c)
