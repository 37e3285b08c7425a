package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

/**
 * Singleton that forwards every property operation to UpdateInformation::id.
 */
internal object IdAccessor : KMutableProperty1<UpdateInformation, Int> by (UpdateInformation::id)
