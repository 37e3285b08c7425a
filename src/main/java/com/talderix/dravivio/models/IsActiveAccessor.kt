/*
 * Exposes the isActive property of UpdateInformation as a singleton mutable property reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

internal object IsActiveAccessor : KMutableProperty1<UpdateInformation, Boolean> by (UpdateInformation::isActive)
