/*
 * A single shared RealmListParceler for CodeTableValues elements, given that class at
 * construction.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.CodeTableValues

object CodeTableValuesAdapter : RealmListParceler<CodeTableValues>(CodeTableValues::class.java)
