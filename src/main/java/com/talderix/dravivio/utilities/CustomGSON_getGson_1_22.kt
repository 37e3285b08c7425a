/*
 * Binds RealmListDeserializer to AssociatedCustomer elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.AssociatedCustomer

class CustomGSON_getGson_1_22(c: Class<AssociatedCustomer>) : RealmListDeserializer<AssociatedCustomer>(c)
