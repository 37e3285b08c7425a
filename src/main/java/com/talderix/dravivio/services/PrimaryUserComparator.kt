/*
 * Sorts primary users first, because negating the flag makes them false, and false sorts before
 * true.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.Customer
import java.util.Comparator

internal class PrimaryUserComparator : Comparator<Customer> {
    override fun compare(first: Customer, second: Customer): Int {
           return compareValues(!first.isPrimaryUser, !second.isPrimaryUser)
    }
}
