/*
 * One shared RealmListParceler object, set up for lists of WildlifeManagementAreaInfo elements.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.WildlifeManagementAreaInfo

object WildlifeManagementAreaInfoType : RealmListParceler<WildlifeManagementAreaInfo>(WildlifeManagementAreaInfo::class.java)
