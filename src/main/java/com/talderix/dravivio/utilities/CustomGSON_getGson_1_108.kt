/*
 * Binds RealmListDeserializer to InformationType elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.InformationType

class CustomGSON_getGson_1_108(c: Class<InformationType>) : RealmListDeserializer<InformationType>(c)
