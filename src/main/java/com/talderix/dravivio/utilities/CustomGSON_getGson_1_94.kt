/*
 * Binds RealmListDeserializer to LLTags elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.LLTags

class CustomGSON_getGson_1_94(c: Class<LLTags>) : RealmListDeserializer<LLTags>(c)
