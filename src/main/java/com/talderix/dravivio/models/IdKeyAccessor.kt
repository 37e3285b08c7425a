/*
 * Exposes the id property of UpdateInformation as a public singleton mutable property reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object IdKeyAccessor : KMutableProperty1<UpdateInformation, Int> by (UpdateInformation::id)
