/*
 * Binds RealmListDeserializer to CTAMessages elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CTAMessages

class CustomGSON_getGson_1_116(c: Class<CTAMessages>) : RealmListDeserializer<CTAMessages>(c)
