/*
 * Binds RealmListDeserializer to CWDCounty elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CWDCounty

class CustomGSON_getGson_1_56(c: Class<CWDCounty>) : RealmListDeserializer<CWDCounty>(c)
