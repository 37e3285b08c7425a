/*
 * Binds RealmListDeserializer to ContactMethod elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.ContactMethod

class CustomGSON_getGson_1_106(c: Class<ContactMethod>) : RealmListDeserializer<ContactMethod>(c)
