/*
 * Exposes License.phaseParticipantLimit as a mutable property reference; both get and set cast the
 * receiver to License, and set accepts null or an Int.
 */
package com.talderix.dravivio.models

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PhaseParticipantLimitAccessor : MutablePropertyReference1Impl(License::class, "phaseParticipantLimit", "getPhaseParticipantLimit()Ljava/lang/Integer;") {
    override fun get(obj: Any?): Any? = (obj as License).phaseParticipantLimit

    override fun set(obj: Any?, value: Any?) {
        (obj as License).phaseParticipantLimit = value as Int?
    }
}
