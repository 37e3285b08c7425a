/*
 * Binds RealmListDeserializer to TermAndCondition elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.TermAndCondition

class CustomGSON_getGson_1_20(c: Class<TermAndCondition>) : RealmListDeserializer<TermAndCondition>(c)
