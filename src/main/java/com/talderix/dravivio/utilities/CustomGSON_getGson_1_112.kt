/*
 * Binds RealmListDeserializer to Filter elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.Filter

class CustomGSON_getGson_1_112(c: Class<Filter>) : RealmListDeserializer<Filter>(c)
