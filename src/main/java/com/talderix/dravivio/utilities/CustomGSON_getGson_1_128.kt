/*
 * Binds RealmListDeserializer to LoginListField elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.LoginListField

class CustomGSON_getGson_1_128(c: Class<LoginListField>) : RealmListDeserializer<LoginListField>(c)
