// Stand-in for the mapping SDK's AnimationCurve of viewpoint animations.
package com.sytenix.mapping.view

public enum class AnimationCurve {
    Linear, EaseInOutCubic, EaseOutQuad;

    internal val coreAnimationCurve: AnimationCurve get() = this
}
