/*
 * Binds RealmListDeserializer to LoginOption elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.LoginOption

class CustomGSON_getGson_1_126(c: Class<LoginOption>) : RealmListDeserializer<LoginOption>(c)
