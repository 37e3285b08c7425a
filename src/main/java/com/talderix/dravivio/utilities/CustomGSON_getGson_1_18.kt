/*
 * Binds RealmListDeserializer to LicenseDocument elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.LicenseDocument

class CustomGSON_getGson_1_18(c: Class<LicenseDocument>) : RealmListDeserializer<LicenseDocument>(c)
