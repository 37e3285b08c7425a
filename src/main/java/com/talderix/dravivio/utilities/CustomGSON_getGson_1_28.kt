/*
 * Binds RealmListDeserializer to CultureGround elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CultureGround

class CustomGSON_getGson_1_28(c: Class<CultureGround>) : RealmListDeserializer<CultureGround>(c)
