/*
 * One shared RealmDictionaryParceler for Int values, given the primitive int class.
 */
package com.talderix.dravivio.services

object FloatAdapter : RealmDictionaryParceler<Int>(Integer.TYPE)
