/*
 * Binds RealmListDeserializer to CWDMessage elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CWDMessage

class CustomGSON_getGson_1_54(c: Class<CWDMessage>) : RealmListDeserializer<CWDMessage>(c)
