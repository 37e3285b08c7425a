/*
 * Binds RealmListDeserializer to LoginField elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.LoginField

class CustomGSON_getGson_1_130(c: Class<LoginField>) : RealmListDeserializer<LoginField>(c)
