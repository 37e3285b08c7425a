package com.talderix.dravivio.services

import com.talderix.dravivio.models.Customer

/**
 * Small functions the WMA check-in page hands out, picked by [kind]: 22 and 23 keep the
 * individual customers (the ones offered in the customer spinner); any other kind (21, the back
 * button's listener while the button is hidden) does nothing and answers false.
 */
class ServiceLambda(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(arg: Any?): Boolean = when (kind) {
        22, 23 -> (arg as Customer).isIndividual
        else -> false
    }
}
