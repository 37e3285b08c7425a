/*
 * Binds RealmListDeserializer to DeerManagementUnitInfo elements, passing the element class
 * through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.DeerManagementUnitInfo

class CustomGSON_getGson_1_46(c: Class<DeerManagementUnitInfo>) : RealmListDeserializer<DeerManagementUnitInfo>(c)
