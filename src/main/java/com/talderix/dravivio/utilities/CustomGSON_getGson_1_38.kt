/*
 * Binds RealmListDeserializer to FormQuestion elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FormQuestion

class CustomGSON_getGson_1_38(c: Class<FormQuestion>) : RealmListDeserializer<FormQuestion>(c)
