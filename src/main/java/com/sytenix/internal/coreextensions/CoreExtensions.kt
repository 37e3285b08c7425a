package com.sytenix.internal.coreextensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.sytenix.internal.jni.CoreColor
import com.sytenix.internal.jni.CoreDateOnly
import com.sytenix.internal.jni.CoreDateTime
import com.sytenix.internal.jni.CoreImage
import com.sytenix.internal.jni.CoreRGBColor
import com.sytenix.internal.jni.CoreTimeOnly
import com.sytenix.internal.jni.CoreTimeZoneOffset
import com.sytenix.internal.jni.CoreTimestampOffset
import java.io.ByteArrayInputStream
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** Returns a Bitmap representation of the CoreImage.
 *
 * This method decodes the image bytes using [BitmapFactory.decodeStream].
 *
 * @return the image as a Bitmap
 */
public val CoreImage.bitmap: Bitmap
    get() {
        // Each access decodes the whole buffer again and returns a new Bitmap.
        val inputStream = ByteArrayInputStream(this.encodedBuffer.byteArray)
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()
        // decodeStream returns null when the bytes cannot be decoded, so this throws
        // NullPointerException for such images.
        return bitmap!!
    }

/** Returns a BitmapDrawable representation of the CoreImage. */
internal val CoreImage.bitmapDrawable: BitmapDrawable
    get() = BitmapDrawable(this.bitmap)

/**
 * Returns the [Instant] which the [CoreDateTime] was converted to.
 */
internal val CoreDateTime.instant: Instant
    get() = Instant.ofEpochMilli(this.toUnixMilliseconds())

/**
 * Returns the [LocalDate] which the [CoreDateOnly] was converted to.
 */
internal val CoreDateOnly.localDate: LocalDate
    get() = LocalDate.parse(this.toString())

/**
 * Returns the [LocalTime] which the [CoreTimeOnly] was converted to.
 */
internal val CoreTimeOnly.localTime: LocalTime
    get() = LocalTime.parse(this.toString())

/**
 * Returns the [OffsetDateTime] which the [CoreTimestampOffset] was converted to.
 */
internal val CoreTimestampOffset.offsetDateTime: OffsetDateTime
    get() = OffsetDateTime.parse(this.toString())

/**
 * Returns the int representation of the [CoreColor].
 * This swaps the lowest and the third byte of the core color value and converts from uint to int.
 */
internal val CoreColor.rgba: Int
    get() {
        // note: only supports conversion from CoreRGBColor.
        val value = (this as CoreRGBColor).rgba.toInt()
        // A cast to anything other than CoreRGBColor throws ClassCastException. Example:
        // 0x11223344 gives alpha 0x44, red 0x3300, green 0x220000 and blue 0x11000000.
        val alpha = value and 0xFF
        val red = value and 0xFF00
        val green = value and 0xFF0000
        val blue = value and -0x1000000

        // Example: 0x11223344 becomes 0x11443322. The top and second bytes stay in place, and the
        // third and lowest bytes trade places.
        return blue or (green shr 16) or red or (alpha shl 16)
    }

/**
 * Returns the [ZoneOffset] which the [CoreTimeZoneOffset] was converted to.
 */
internal val CoreTimeZoneOffset.zoneOffset: ZoneOffset
    get() = ZoneOffset.of(this.toString())
