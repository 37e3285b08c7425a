/*
 * A single shared RealmListParceler instance, typed to FormCodeTableChild, whose class it passes
 * to the superclass constructor.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.FormCodeTableChild

object FormCodeTableChildType : RealmListParceler<FormCodeTableChild>(FormCodeTableChild::class.java)
