package com.talderix.dravivio.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.dravivio.ui.BallTabAnimatorListener
import app.dravivio.ui.BallTabCallback
import app.dravivio.ui.SymmetricInterpolator
import app.dravivio.ui.TabImageItem

/**
 * The bottom "ball" tab bar: one icon per configured tab on a bar, and a ball that carries the
 * selected tab's icon. Selecting a tab rolls the ball over to it ([firstAnimatedValue], the ball's
 * position in tabs), lifts it on the way and sets it down ([secondAnimatedValue], 0 down to 1 up)
 * and fades the new icon in ([thirdAnimatedValue]).
 */
class CustomBallTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @JvmField var ballColor: Int = 0xFFFFFFFF.toInt()
    @JvmField var tabColor: Int = 0xFF2E5E3E.toInt()
    @JvmField var ballTintColor: Int = 0xFF2E5E3E.toInt()
    @JvmField var tabTintColor: Int = 0xFFFFFFFF.toInt()

    /** The tab selected before the current one. */
    @JvmField var lastSelectedIndex: Int = 0

    /** The tabs' icons, one per tab, in order. */
    var tabsImages: MutableList<TabImageItem> = mutableListOf()
        set(value) {
            field = value
            refresh()
        }

    var firstAnimatedValue = 0f
    var secondAnimatedValue = 0f
    var thirdAnimatedValue = 1f

    private var selectedIndex = 0

    private val ballPaint by lazy { BallTabCallback(this, 1).invoke() as Paint }
    private val tabPaint by lazy { BallTabCallback(this, 2).invoke() as Paint }
    private val ballTintPaint by lazy { BallTabCallback(this, 3).invoke() as Paint }
    private val tabTintPaint by lazy { BallTabCallback(this, 4).invoke() as Paint }

    fun getSelectedTabIndex(): Int = selectedIndex

    /** Moves the selection to [index], animated unless [animate] is false. */
    fun selectTab(index: Int, animate: Boolean = true) {
        if (index !in tabsImages.indices) return
        BallTabCallback(this, 0).invoke()
        selectedIndex = index
        if (!animate) {
            firstAnimatedValue = index.toFloat()
            secondAnimatedValue = 0f
            thirdAnimatedValue = 1f
            invalidate()
            return
        }
        ValueAnimator.ofFloat(lastSelectedIndex.toFloat(), index.toFloat()).apply {
            duration = ANIMATION_MS
            addUpdateListener(BallTabAnimatorListener(this@CustomBallTab, 2))
            start()
        }
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_MS
            interpolator = SymmetricInterpolator()
            addUpdateListener(BallTabAnimatorListener(this@CustomBallTab, 0))
            start()
        }
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_MS
            addUpdateListener(BallTabAnimatorListener(this@CustomBallTab, 1))
            start()
        }
    }

    /** Redraws with the current tabs and colours. */
    fun refresh() {
        if (selectedIndex >= tabsImages.size) selectedIndex = 0
        firstAnimatedValue = selectedIndex.toFloat()
        ballPaint.color = ballColor
        tabPaint.color = tabColor
        ballTintPaint.colorFilter = PorterDuffColorFilter(ballTintColor, PorterDuff.Mode.SRC_IN)
        tabTintPaint.colorFilter = PorterDuffColorFilter(tabTintColor, PorterDuff.Mode.SRC_IN)
        requestLayout()
        invalidate()
    }

    /** Runs [action] once the bar is laid out (after the current layout pass). */
    fun schedule(action: Runnable) {
        post(action)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = tabsImages.size
        if (count == 0 || width == 0) return
        val tabWidth = width.toFloat() / count
        val barTop = height * BAR_TOP
        canvas.drawRect(0f, barTop, width.toFloat(), height.toFloat(), tabPaint)
        val iconSize = (minOf(tabWidth, height - barTop) * 0.5f).toInt()
        for (i in 0 until count) {
            if (i == selectedIndex) continue
            val cx = (i + 0.5f) * tabWidth
            drawIcon(canvas, tabsImages[i], cx, (barTop + height) / 2f, iconSize, tabTintPaint, 1f)
        }
        val radius = minOf(tabWidth, height.toFloat()) * 0.4f
        val ballX = (firstAnimatedValue + 0.5f) * tabWidth
        val ballY = barTop + radius * 0.35f - secondAnimatedValue * radius * 0.5f
        canvas.drawCircle(ballX, ballY, radius, ballPaint)
        drawIcon(canvas, tabsImages[selectedIndex], ballX, ballY, iconSize, ballTintPaint, thirdAnimatedValue)
    }

    private fun drawIcon(canvas: Canvas, item: TabImageItem, cx: Float, cy: Float, size: Int, paint: Paint, alpha: Float) {
        if (item.drawableId == 0) return
        val drawable = ContextCompat.getDrawable(context, item.drawableId)?.mutate() ?: return
        val half = size / 2
        drawable.setBounds(cx.toInt() - half, cy.toInt() - half, cx.toInt() + half, cy.toInt() + half)
        drawable.colorFilter = paint.colorFilter
        drawable.alpha = (alpha * 255).toInt().coerceIn(0, 255)
        drawable.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (tabsImages.isEmpty()) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            val index = (event.x / (width.toFloat() / tabsImages.size)).toInt().coerceIn(0, tabsImages.size - 1)
            if (index != selectedIndex) selectTab(index)
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        const val DEFAULT_VALUE = 0
        private const val ANIMATION_MS = 400L
        /** The bar fills the view below this fraction of its height; the ball rises above it. */
        private const val BAR_TOP = 0.35f
    }
}
