/*
 * Exposes WMAEvent's non-null parentLocationId as a reusable mutable property reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

internal object ParentLocationIdProperty : KMutableProperty1<WMAEvent, Int> by (
    WMAEvent::parentLocationId
    )
