/*
 * Exposes WMAEvent's nullable participantAvailable as a reusable mutable property reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

internal object ParticipantAvailableProperty : KMutableProperty1<WMAEvent, Int?> by (
    WMAEvent::participantAvailable
    )
