/*
 * Draws a string as a Drawable by laying it out in a StaticLayout sized to the text's natural
 * width. The constructor copies size, font family, style and color from the theme's default text
 * appearance into a TextPaint. Any change that alters glyph size or shape (text, size or typeface)
 * goes through updateLayout, which rebuilds the layout and the intrinsic bounds. Color instead
 * follows the drawable state through onStateChange.
 */
package com.talderix.dravivio.utilities

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import kotlin.math.ceil

/**
 * A Drawable that draws text on a canvas through a StaticLayout
 */
class TextDrawable(context: Context) : Drawable() {
    /**
     * Needed only to convert the default size from sp to pixels in setDefaultTextSize.
     */
    private val resources: Resources
    private val textPaint: TextPaint
    /**
     * Fixed to ALIGN_NORMAL and passed to every StaticLayout that updateLayout builds.
     */
    private val alignment: Layout.Alignment?
    private var layout: StaticLayout? = null
    /**
     * Source of the intrinsic size: updateLayout sets it to the layout's size, and onBoundsChange
     * replaces it with the drawable bounds.
     */
    private val textBounds: Rect
    /**
     * Resolved against the current state; init falls back to opaque black, so it is non-null once
     * construction finishes.
     */
    private var textColor: ColorStateList? = null
    /**
     * Never null, because setText stores null as an empty string.
     */
    private var text: CharSequence = ""

    /**
     * textColor must be assigned before onStateChange runs, because onStateChange dereferences it
     * with !!.
     */
    init {
        this.resources = context.resources
        this.textBounds = Rect()
        this.textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        this.alignment = Layout.Alignment.ALIGN_NORMAL
        this.textPaint.density = resources.displayMetrics.density
        this.textPaint.isDither = true
        // Obtain default text color and size from the theme's default text appearance
        val themeAttributes: TypedArray = context.theme
            .obtainStyledAttributes(TEXT_APPEARANCE_ATTRS)
        // Position 0 is the only entry of TEXT_APPEARANCE_ATTRS; -1 means the theme defines no
        // text appearance, and then all the defaults below stay in place.
        val textAppearanceId: Int = themeAttributes.getResourceId(0, -1)
        themeAttributes.recycle()
        val textAppearance: TypedArray? = if (textAppearanceId != -1) context
            .obtainStyledAttributes(textAppearanceId, TEXT_ATTRS) else null
        // This fallback is 15 pixels, not sp, because it reaches the paint without conversion.
        var textSize = 15
        var fontFamilyIndex: Int = -1
        var styleIndex: Int = -1
        var textColor: ColorStateList? = null
        if (textAppearance != null) {
            val n: Int = textAppearance.indexCount
            for (i in 0..<n) {
                // getIndex returns a position within TEXT_ATTRS, so 0 to 3 mean textSize,
                // typeface, textStyle and textColor; attributes the appearance leaves unset are
                // never visited.
                val attr: Int = textAppearance.getIndex(i)
                when (attr) {
                    0 -> textSize = textAppearance
                        .getDimensionPixelSize(attr, textSize)

                    1 -> fontFamilyIndex = textAppearance
                        .getInt(attr, fontFamilyIndex)

                    2 -> styleIndex = textAppearance.getInt(attr, styleIndex)

                    3 -> textColor = textAppearance.getColorStateList(attr)
                }
            }
            textAppearance.recycle()
        }
        if (textColor == null) {
            textColor = ColorStateList.valueOf(Color.BLACK)
        }
        this.textColor = textColor
        onStateChange(this.state)
        val textSizeFloat = textSize.toFloat()
        // The layout is rebuilt only when the size differs from the paint's current size.
        if (textSizeFloat != textPaint.textSize) {
            textPaint.textSize = textSizeFloat
            updateLayout()
        }
        var tf: Typeface? = null
        // Typeface attribute values 1, 2 and 3 select sans serif, serif and monospace; any other
        // value leaves tf null, which means the default face.
        when (fontFamilyIndex) {
            1 -> tf = Typeface.SANS_SERIF
            2 -> tf = Typeface.SERIF
            3 -> tf = Typeface.MONOSPACE
        }
        // styleIndex is a Typeface style mask (BOLD, ITALIC or both); when no family was given,
        // the default typeface for that style is used.
        if (styleIndex > 0) {
            tf = if (tf == null) Typeface
                .defaultFromStyle(styleIndex) else Typeface.create(tf, styleIndex)
            applyTypeface(tf)
            // now compute what (if any) algorithmic styling is needed
            val typefaceStyle: Int = tf?.style ?: 0
            // need holds the requested style bits the chosen face lacks; these are simulated on
            // the paint. For example, asking for BOLD|ITALIC (3) from a face whose style is BOLD
            // (1) gives 3 and ~1 = 2, so only italic is faked, with a -0.25 skew.
            val need: Int = styleIndex and typefaceStyle.inv()
            textPaint.isFakeBoldText = ((need and Typeface.BOLD) != 0)
            textPaint.textSkewX = if ((need and Typeface.ITALIC) != 0) -0.25f else 0f
        } else {
            // No style was requested, so any fake bold or skew is cleared and the family (or null)
            // is applied directly.
            textPaint.isFakeBoldText = false
            textPaint.textSkewX = 0f
            applyTypeface(tf)
        }
    }

    /**
     * Measures the unwrapped width, rounded up, and builds a layout exactly that wide, so text
     * without newlines stays on one line. It then resets the intrinsic bounds to the layout size
     * and invalidates. Empty text gives width 0, which leaves textBounds empty, so the intrinsic
     * size reports -1.
     */
    fun updateLayout() {
        val width = ceil(Layout.getDesiredWidth(this.text, this.textPaint)).toInt()
        this.layout = StaticLayout(this.text, this.textPaint, width, this.alignment, 1f, 0f, false)
        this.textBounds[0, 0, this.layout!!.getWidth()] = this.layout!!.getHeight()
        invalidateSelf()
    }

    /**
     * Always rebuilds the layout, even when the text has not changed.
     */
    fun setText(text: String?) {
        this.text = text ?: ""
        updateLayout()
    }

    /**
     * Replaces any stateful color list with one fixed color and pushes it to the paint.
     */
    fun setTextColor(color: Int) {
        this.textColor = ColorStateList.valueOf(color)
        onStateChange(this.state)
    }

    /**
     * Uses 24 sp converted through the display metrics, for example 48 px at a scale of 2; it
     * returns early when the paint already has that size, which skips a rebuild.
     */
    fun setDefaultTextSize() {
        val defaultSize = 24
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, defaultSize.toFloat(),
            resources.displayMetrics
        )
        if (size == textPaint.textSize) {
            return
        }
        textPaint.textSize = size
        updateLayout()
    }

    override fun draw(canvas: Canvas) {
        val bounds: Rect = bounds
        val saveCount: Int = canvas.save()
        // Moves the layout's origin to the bounds' top-left without scaling; save and restore keep
        // the translation from affecting later drawing on the canvas.
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        layout!!.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    /**
     * Compares by reference, so only a different Typeface object triggers a rebuild.
     */
    fun applyTypeface(tf: Typeface?) {
        if (textPaint.typeface !== tf) {
            textPaint.typeface = tf
            updateLayout()
        }
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Reports stateful only when the color list holds per-state colors, which tells the view
     * system to call onStateChange.
     */
    override fun isStateful(): Boolean {
        return this.textColor!!.isStateful()
    }

    override fun getIntrinsicHeight(): Int {
        return if (this.textBounds.isEmpty) -1 else this.textBounds.bottom - this.textBounds.top
    }

    override fun getIntrinsicWidth(): Int {
        return if (this.textBounds.isEmpty) -1 else this.textBounds.right - this.textBounds.left
    }

    /**
     * After setBounds, the intrinsic size reports the bounds until the next updateLayout.
     */
    override fun onBoundsChange(bounds: Rect) {
        this.textBounds.set(bounds)
    }

    /**
     * Returns true only when the resolved color changed, which signals that a redraw is needed; a
     * state with no entry in the list falls back to -1, which is opaque white.
     */
    override fun onStateChange(state: IntArray): Boolean {
        val newColor: Int = this.textColor!!.getColorForState(state, -1)
        if (textPaint.color != newColor) {
            textPaint.color = newColor
            return true
        }
        return false
    }

    /**
     * Setting a paint color also sets its alpha, so a later color change in onStateChange replaces
     * this value.
     */
    override fun setAlpha(alpha: Int) {
        if (this.textPaint.alpha != alpha) {
            this.textPaint.alpha = alpha
        }
    }

    override fun setColorFilter(cf: ColorFilter?) {
        if (this.textPaint.colorFilter != cf) {
            this.textPaint.colorFilter = cf
        }
    }

    /**
     * The order of TEXT_ATTRS fixes the 0 to 3 indices that init matches on.
     */
    companion object {
        private val TEXT_APPEARANCE_ATTRS = intArrayOf(android.R.attr.textAppearance)

        private val TEXT_ATTRS = intArrayOf(android.R.attr.textSize, android.R.attr.typeface,
            android.R.attr.textStyle, android.R.attr.textColor)
    }
}
