/*
 * Binds RealmListDeserializer to SegmentedControl elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.SegmentedControl

class CustomGSON_getGson_1_102(c: Class<SegmentedControl>) : RealmListDeserializer<SegmentedControl>(c)
