/*
 * A Kotlin object, so one shared RealmListParceler instance, built with the DeerManagementUnitInfo
 * class.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.DeerManagementUnitInfo

object DeerManagementUnitInfoType : RealmListParceler<DeerManagementUnitInfo>(DeerManagementUnitInfo::class.java)
