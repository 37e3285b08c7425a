/*
 * A Kotlin object, so one shared RealmListParceler instance, built with the HuntAreaInfo class.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.HuntAreaInfo

object HuntAreaInfoAdapter : RealmListParceler<HuntAreaInfo>(HuntAreaInfo::class.java)
