/*
 * One shared RealmListParceler object, set up for lists whose elements are String.
 */
package com.talderix.dravivio.services

object StringTypeHelper : RealmListParceler<String>(String::class.java)
