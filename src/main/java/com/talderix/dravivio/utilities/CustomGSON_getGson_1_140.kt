/*
 * Binds RealmListDeserializer to ColorRole elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.ColorRole

class CustomGSON_getGson_1_140(c: Class<ColorRole>) : RealmListDeserializer<ColorRole>(c)
