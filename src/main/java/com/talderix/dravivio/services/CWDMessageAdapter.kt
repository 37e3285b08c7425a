/*
 * A single shared RealmListParceler for CWDMessage elements, given that class at construction.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.CWDMessage

object CWDMessageAdapter : RealmListParceler<CWDMessage>(CWDMessage::class.java)
