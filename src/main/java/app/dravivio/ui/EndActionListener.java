/*
 * Adapts a Kotlin Function0 to an Animator listener that runs the function when the animation
 * ends; start, repeat and cancel do nothing here.
 */
package app.dravivio.ui;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class EndActionListener implements Animator.AnimatorListener {
    public final Function0 onEnd;

    public EndActionListener(Function0 function0) {
        this.onEnd = function0;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.onEnd.invoke();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
