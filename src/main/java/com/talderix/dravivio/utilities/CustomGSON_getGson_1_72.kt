/*
 * Binds RealmListDeserializer to TabItem elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.TabItem

class CustomGSON_getGson_1_72(c: Class<TabItem>) : RealmListDeserializer<TabItem>(c)
