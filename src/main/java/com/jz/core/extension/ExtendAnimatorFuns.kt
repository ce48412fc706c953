/*
 * Lets a ViewPropertyAnimator listener be given as lambdas, each defaulting to a no-op. The object
 * forwards every Animator callback to its matching lambda, and setListener replaces any listener
 * set before.
 */
package com.jz.core.extension

import android.animation.Animator
import android.view.ViewPropertyAnimator

inline fun ViewPropertyAnimator.addListener(
    crossinline onEnd: (anim: Animator) -> Unit = {},
    crossinline onStart: (anim: Animator) -> Unit = {},
    crossinline onCancel: (anim: Animator) -> Unit = {},
    crossinline onRepeat: (anim: Animator) -> Unit = {}
) = setListener(object :Animator.AnimatorListener{
    override fun onAnimationCancel(animator: Animator) { onCancel(animator) }
    override fun onAnimationEnd(animator: Animator) { onEnd(animator) }
    override fun onAnimationRepeat(animator: Animator) { onRepeat(animator) }
    override fun onAnimationStart(animator: Animator) { onStart(animator) }
})
