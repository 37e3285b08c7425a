/*
 * Binds RealmListDeserializer to Page elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.Page

class CustomGSON_getGson_1_76(c: Class<Page>) : RealmListDeserializer<Page>(c)
