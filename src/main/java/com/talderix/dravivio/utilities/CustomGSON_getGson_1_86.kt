/*
 * Binds RealmListDeserializer to FeaturesID elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FeaturesID

class CustomGSON_getGson_1_86(c: Class<FeaturesID>) : RealmListDeserializer<FeaturesID>(c)
