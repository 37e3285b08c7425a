/*
 * A single shared RealmListParceler for CWDCounty elements, given that class at construction.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.CWDCounty

object CWDCountyAdapter : RealmListParceler<CWDCounty>(CWDCounty::class.java)
