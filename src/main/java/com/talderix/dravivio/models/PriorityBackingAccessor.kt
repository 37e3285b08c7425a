/*
 * Exposes the priorityBacking property of UpdateInformation as a singleton mutable property
 * reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

internal object PriorityBackingAccessor : KMutableProperty1<UpdateInformation, Int> by (UpdateInformation::priorityBacking)
