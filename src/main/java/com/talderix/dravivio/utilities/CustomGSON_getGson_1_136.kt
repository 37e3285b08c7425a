/*
 * Binds RealmListDeserializer to CertDisplaySettings elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CertDisplaySettings

class CustomGSON_getGson_1_136(c: Class<CertDisplaySettings>) : RealmListDeserializer<CertDisplaySettings>(c)
