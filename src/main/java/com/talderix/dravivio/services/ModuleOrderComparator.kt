/*
 * Orders modules ascending by their order field, so order 1 sorts before order 3.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.Module
import java.util.Comparator

internal class ModuleOrderComparator : Comparator<Module> {
    override fun compare(first: Module, second: Module): Int {
            return compareValues(first.order, second.order)
    }
}
