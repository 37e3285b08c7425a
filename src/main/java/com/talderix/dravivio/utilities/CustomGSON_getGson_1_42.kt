/*
 * Binds RealmListDeserializer to FormCodeTableChild elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FormCodeTableChild

class CustomGSON_getGson_1_42(c: Class<FormCodeTableChild>) : RealmListDeserializer<FormCodeTableChild>(c)
