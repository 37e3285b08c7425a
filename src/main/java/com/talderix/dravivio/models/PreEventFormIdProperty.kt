/*
 * Exposes WMAEvent's nullable preEventFormId as a reusable mutable property reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

internal object PreEventFormIdProperty : KMutableProperty1<WMAEvent, Int?> by (
    WMAEvent::preEventFormId
    )
