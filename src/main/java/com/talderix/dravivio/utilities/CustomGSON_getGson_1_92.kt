/*
 * Binds RealmListDeserializer to SpeciesImages elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.SpeciesImages

class CustomGSON_getGson_1_92(c: Class<SpeciesImages>) : RealmListDeserializer<SpeciesImages>(c)
