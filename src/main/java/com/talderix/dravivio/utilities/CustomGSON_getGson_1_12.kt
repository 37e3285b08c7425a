/*
 * Binds RealmListDeserializer to Certification elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.Certification

class CustomGSON_getGson_1_12(c: Class<Certification>) : RealmListDeserializer<Certification>(c)
