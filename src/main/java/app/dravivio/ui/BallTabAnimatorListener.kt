/*
 * Feeds a ValueAnimator's frames into a CustomBallTab: each update casts animatedValue to Float,
 * so the animator must produce floats. It stores the value in the field picked by animationType (0
 * second, 1 third, any other value first) and invalidates the tab so it redraws.
 */
package app.dravivio.ui

import android.animation.ValueAnimator
import com.talderix.dravivio.views.CustomBallTab

class BallTabAnimatorListener(val tab: CustomBallTab, val animationType: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (this.animationType) {
            0 -> {
                this.tab.secondAnimatedValue = animator.animatedValue as Float
                this.tab.invalidate()
            }
            1 -> {
                this.tab.thirdAnimatedValue = animator.animatedValue as Float
                this.tab.invalidate()
            }
            else -> {
                this.tab.firstAnimatedValue = animator.animatedValue as Float
                this.tab.invalidate()
            }
        }
    }
}
