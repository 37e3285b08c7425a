/*
 * Singleton mutable property reference for License.displayOnMobile whose get and set access the
 * Boolean field directly.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object DisplayOnMobileProperty : KMutableProperty1<License, Boolean> by License::displayOnMobile {
    override fun get(receiver: License): Boolean = receiver.displayOnMobile
    override fun set(receiver: License, value: Boolean) { receiver.displayOnMobile = value }
}
