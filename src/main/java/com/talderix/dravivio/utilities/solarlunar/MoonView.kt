/*
 * Draws the Moon for a chosen time, with the unlit part painted over the picture in the night sky
 * color. The first call to onDraw decodes the moon drawable with power-of-two subsampling, scales
 * it to a square whose side is the smaller view dimension, and keeps it for later draws. Each draw
 * then gets the phase angle from SunMoonCalculator for the stored dateTime and shades the shadow
 * row by row. setDateTime swaps the time and calls invalidate so the view redraws.
 */
package com.talderix.dravivio.utilities.solarlunar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.scale
import app.solar.SunMoonCalculator
import com.talderix.dravivio.R
import java.time.ZonedDateTime
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

@SuppressLint("DrawAllocation")
class MoonView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var dateTime          : ZonedDateTime
    private var cachedMoonBitmap  : Bitmap? = null
    private val bounds = RectF()
    private val paint = Paint()
    init {
        dateTime = ZonedDateTime.now()
    }

    fun setDateTime(dateTime: ZonedDateTime) {
        this.dateTime = dateTime
        invalidate()
    }

    /**
     * The bitmap's size is fixed by the view size at the first draw.
     */
    public override fun onDraw(canvas: Canvas) {
        val paint: Paint = paint
        if (cachedMoonBitmap == null) {
            val options = BitmapFactory.Options()
            // This first decode reads only the image dimensions, which are needed to pick
            // inSampleSize.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeResource(this.resources, R.drawable.moon, options)
            val imageHeight: Int = options.outHeight
            val imageWidth:  Int = options.outWidth
            var inSampleSize: Int = 1

            if (imageHeight > 400 || imageWidth > 400) {
                val halfHeight: Int = imageHeight / 2
                val halfWidth : Int = imageWidth / 2
                // Doubling continues while both halves stay at least 400. For a 1600x1200 image
                // the halves are 800 and 600, so the loop gives 2 (600/2 = 300 stops it) and the
                // decode is 800x600.
                while ((halfHeight / inSampleSize) >= 400 && (halfWidth / inSampleSize) >= 400) {
                    inSampleSize *= 2
                }
            }

            options.inSampleSize       = inSampleSize
            options.inJustDecodeBounds = false
            val decodedBitmap          = BitmapFactory.decodeResource(this.resources, R.drawable.moon, options)
            val size                   = minOf(width, height)
            cachedMoonBitmap           = decodedBitmap.scale(size, size)
        }

        val phase          = Math.toRadians(SunMoonCalculator.moonPhaseAngle(SunMoonCalculator.julianDay(dateTime.toInstant())))
        val w              = width
        val h              = height
        val cx             = w / 2
        val cy             = h / 2
        var r              = 0
        try {
            val moon = cachedMoonBitmap
            if (moon != null) {
                val moonWidth = moon.width
                val moonHeight = moon.height
                // r is half the shorter side of the cached bitmap and is reused as the shadow
                // radius.
                r = min(moonWidth, moonHeight) / 2
                val left = (w - moonWidth) / 2
                val top = (h - moonHeight) / 2
                canvas.drawBitmap(moon, max(0, left).toFloat(), max(0, top).toFloat(), paint)
            }
        } catch (_: NullPointerException) {
            // Fall back to a plain white disc.
            r = (min(w, h) * 0.4).toInt()
            paint.color = (-0x1)
            bounds[(cx - r).toFloat(), (cy - r).toFloat(), (cx + r).toFloat()] = (cy + r).toFloat()
            canvas.drawOval(bounds, paint)
        }

        // Normalize phase to the range [0, 2pi] radians.
        val phaseRadians = if (phase < 0.0) phase + 2 * Math.PI else phase

        paint.color = nightSkyColor
        val cosTheta = cos(phaseRadians)
        val rSquared = r * r
        // quadrant is 0 to 3 because phaseRadians lies in [0, 2pi]. For example, 1.0 rad gives 0
        // and 4.0 rad gives 2.
        val quadrant = (4 + (phaseRadians * 2 / Math.PI).toInt()) % 4
        // Paint the unlit part of the disc one row at a time, mirrored above and below the center.
        for (y in 0..r) {
            val yR = sqrt((rSquared - y * y).toDouble())
            val xR = (yR + .5).toInt()
            val xC = (yR * cosTheta).toInt()
            // For quadrants 0 and 1 the strip runs from the left limb to cx+xC. Otherwise it runs
            // from cx-xC to the right limb. With cos 0 and r 100 at y 0, the strip covers cx-100
            // to cx+1, which is the left half.
            val x = if (quadrant < 2) cx - xR else cx - xC
            canvas.drawRect(
                x.toFloat(), (cy - y).toFloat(), (x + xR + xC + 1).toFloat(), (cy - y + 1).toFloat(), paint
            )
            canvas.drawRect(
                x.toFloat(), (cy + y).toFloat(), (x + xR + xC + 1).toFloat(), (cy + y + 1).toFloat(), paint
            )
        }
    }

    companion object {
        /**
         * This color is also the shadow paint.
         */
        val nightSkyColor: Int = Color.rgb(20, 20, 40)
    }
}
