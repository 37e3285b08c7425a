/*
 * Exposes WMAEvent's nullable eventFormId as a reusable mutable property reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

internal object EventFormIdProperty : KMutableProperty1<WMAEvent, Int?> by (
    WMAEvent::eventFormId
    )
