/*
 * Binds RealmListDeserializer to CompositeQuestion elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CompositeQuestion

class CustomGSON_getGson_1_64(c: Class<CompositeQuestion>) : RealmListDeserializer<CompositeQuestion>(c)
