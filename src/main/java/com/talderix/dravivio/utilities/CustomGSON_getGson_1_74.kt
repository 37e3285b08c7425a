/*
 * Binds RealmListDeserializer to TabsSettings elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.TabsSettings

class CustomGSON_getGson_1_74(c: Class<TabsSettings>) : RealmListDeserializer<TabsSettings>(c)
