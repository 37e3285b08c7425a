/*
 * Binds RealmListDeserializer to ShellfishGround elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.ShellfishGround

class CustomGSON_getGson_1_26(c: Class<ShellfishGround>) : RealmListDeserializer<ShellfishGround>(c)
