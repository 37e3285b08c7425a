/*
 * A single shared RealmListParceler instance, typed to ListItem, whose class it passes to the
 * superclass constructor.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.ListItem

object ListItemAdapter : RealmListParceler<ListItem>(ListItem::class.java)
