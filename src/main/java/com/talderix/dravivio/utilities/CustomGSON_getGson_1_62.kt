/*
 * Binds RealmListDeserializer to FormCompositeQuestion elements, passing the element class
 * through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FormCompositeQuestion

class CustomGSON_getGson_1_62(c: Class<FormCompositeQuestion>) : RealmListDeserializer<FormCompositeQuestion>(c)
