// Stand-in for the mapping SDK's platform extensions: turn Kotlin and java.time values into
// native-core elements and values.
package com.sytenix.internal.platformextensions

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.sytenix.internal.jni.CoreArray
import com.sytenix.internal.jni.CoreDateOnly
import com.sytenix.internal.jni.CoreDateTime
import com.sytenix.internal.jni.CoreDictionary
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreElementType
import com.sytenix.internal.jni.CoreImage
import com.sytenix.internal.jni.CoreTimeOnly
import com.sytenix.internal.jni.CoreTimestampOffset
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

internal val Boolean.coreElement: CoreElement get() = CoreElement.fromValue(this, CoreElementType.BOOL)
internal val Float.coreElement: CoreElement get() = CoreElement.fromValue(this, CoreElementType.FLOAT32)
internal val Double.coreElement: CoreElement get() = CoreElement.fromValue(this, CoreElementType.FLOAT64)
internal val Short.coreElement: CoreElement get() = CoreElement.fromValue(this, CoreElementType.INT16)
internal val Int.coreElement: CoreElement get() = CoreElement.fromValue(this, CoreElementType.INT32)
internal val Long.coreElement: CoreElement get() = CoreElement.fromValue(this, CoreElementType.INT64)
internal val Iterable<*>.coreElement: CoreElement get() = CoreElement.fromValue(createCoreArray(CoreElementType.UNKNOWN), CoreElementType.ARRAY)
internal val Map<*, *>.coreElement: CoreElement get() = CoreElement.fromValue(createCoreDictionary(), CoreElementType.DICTIONARY)

@JvmName("coreElementOfInt")
internal fun getCoreElement(value: Int): CoreElement = value.coreElement
@JvmName("coreElementOfLong")
internal fun getCoreElement(value: Long): CoreElement = value.coreElement

internal val Instant.coreDateTime: CoreDateTime get() = CoreDateTime(toEpochMilli())
internal val LocalDate.coreDateOnly: CoreDateOnly get() = CoreDateOnly(toString())
internal val LocalTime.coreTimeOnly: CoreTimeOnly get() = CoreTimeOnly(toString())
internal val OffsetDateTime.coreTimestampOffset: CoreTimestampOffset get() = CoreTimestampOffset(toString())

/** The bitmap encoded as PNG. */
internal val Bitmap.coreImage: CoreImage
    get() = CoreImage(ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())

internal val BitmapDrawable.coreImage: CoreImage get() = bitmap.coreImage

/** The values as a core array of [type]. */
internal fun Iterable<*>.createCoreArray(type: CoreElementType): CoreArray =
    CoreArray(type, map { CoreElement.fromValue(it) })

/** The entries as a core dictionary. */
internal fun Map<*, *>.createCoreDictionary(
    keyType: CoreElementType = CoreElementType.STRING,
    valueType: CoreElementType = CoreElementType.UNKNOWN
): CoreDictionary = CoreDictionary(keyType, valueType).also { dictionary ->
    forEach { (k, v) -> dictionary.insert(CoreElement.fromValue(k), CoreElement.fromValue(v)) }
}
