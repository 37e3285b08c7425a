package com.sytenix.internal.coreextensions

import android.graphics.drawable.BitmapDrawable
import com.sytenix.Color
import com.sytenix.Guid
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.platformextensions.coreDateOnly
import com.sytenix.internal.platformextensions.coreDateTime
import com.sytenix.internal.platformextensions.coreImage
import com.sytenix.internal.platformextensions.coreTimeOnly
import com.sytenix.internal.platformextensions.coreTimestampOffset
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

// Conversion helpers -------------------------------------------------------------------------------------------

internal val BitmapDrawable.coreElementForBitmapDrawable: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromImage(this.coreImage)

/**
 * Each getter here has no backing field, so every read builds a new CoreElement; keep the result
 * if it is needed more than once.
 */
internal val Color.coreElementForColor: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromColor(this.coreColor)

internal val Guid.coreElementForGuid: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromGUID(this.coreGuid)

/**
 * An Instant carries no offset, so it maps to the core date-time kind through coreDateTime.
 */
internal val Instant.coreElementForInstant: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromDateTime(this.coreDateTime)

internal val LocalDate.coreElementForLocalDate: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromDateOnly(this.coreDateOnly)

internal val LocalTime.coreElementForLocalTime: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromTimeOnly(this.coreTimeOnly)

/**
 * Goes through coreTimestampOffset rather than coreDateTime, so this becomes a different element
 * kind from Instant.
 */
internal val OffsetDateTime.coreElementForOffsetDateTime: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromTimestampOffset(this.coreTimestampOffset)

/**
 * Passed straight to fromString, with no platformextensions conversion step.
 */
internal val String.coreElementForString: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromString(this)
