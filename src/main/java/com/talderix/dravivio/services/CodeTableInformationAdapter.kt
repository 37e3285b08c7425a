/*
 * A single shared RealmListParceler for CodeTableInformation elements, given that class at
 * construction.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.CodeTableInformation

object CodeTableInformationAdapter : RealmListParceler<CodeTableInformation>(CodeTableInformation::class.java)
